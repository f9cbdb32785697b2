/*
 * Stand-in for the host application's descriptor framework, written here from its callers so that
 * the beans build and run without the host. Not the host's own code.
 */
package weblogic.descriptor.internal;

import java.io.Serializable;

import weblogic.descriptor.DescriptorBean;

/**
 * Root of every descriptor bean: keeps one set flag per property index and makes the bean's
 * helper. A bean class owns its property values and defaults; this level owns no property.
 */
public abstract class AbstractDescriptorBean implements DescriptorBean, Serializable {
    private DescriptorBean parent;
    private int parentPropId = -1;
    private boolean isTransient;
    /** Bit i is the set flag of property index i. */
    private long setFlags;
    private transient AbstractDescriptorBeanHelper helper;

    public AbstractDescriptorBean() {
    }

    public AbstractDescriptorBean(DescriptorBean parent, int parentPropId) {
        this.parent = parent;
        this.parentPropId = parentPropId;
    }

    /** The flag bit of an index; a negative index stands for every property. */
    private static long flag(int propIndex) {
        return propIndex < 0 ? -1L : 1L << propIndex;
    }

    protected boolean _isSet(int propIndex) {
        return (setFlags & flag(propIndex)) != 0;
    }

    protected void _markSet(int propIndex, boolean set) {
        if (set)
            setFlags |= flag(propIndex);
        else
            setFlags &= ~flag(propIndex);
    }

    protected void _postSet(int propIndex, int oldValue, int newValue) {
        _markSet(propIndex, true);
    }

    protected void _postSet(int propIndex, boolean oldValue, boolean newValue) {
        _markSet(propIndex, true);
    }

    protected void _postSet(int propIndex, Object oldValue, Object newValue) {
        _markSet(propIndex, true);
    }

    /**
     * Reached for an index that no bean class owns: only its set flag is cleared.
     */
    protected void _unSet(int propIndex) {
        _markSet(propIndex, false);
    }

    protected void _conditionalUnset(boolean unset, int propIndex) {
        if (unset)
            _unSet(propIndex);
    }

    public boolean _isAnythingSet() {
        return setFlags != 0;
    }

    protected void _setTransient(boolean isTransient) {
        this.isTransient = isTransient;
    }

    public Object _getKey() {
        return null;
    }

    public void _validate() throws IllegalArgumentException {
    }

    protected abstract AbstractDescriptorBeanHelper _createHelper();

    public abstract Munger.SchemaHelper _getSchemaHelper();

    public abstract String _getElementName(int propIndex);

    public abstract SchemaHelper _getSchemaHelper2();

    public AbstractDescriptorBeanHelper _getHelper() {
        if (helper == null)
            helper = _createHelper();
        return helper;
    }

    /**
     * Restores the default of the named property and clears its set flag.
     *
     * @throws IllegalArgumentException if the bean has no property of that name
     */
    public void unSet(String propName) {
        int propIndex = _getHelper().getPropertyIndex(propName);
        if (propIndex < 0)
            throw new IllegalArgumentException("No property " + propName + " in "
                + getClass().getName());
        _unSet(propIndex);
    }
}
