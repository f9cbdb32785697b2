/*
 * Stand-in for the host application's descriptor framework, written here from its callers so that
 * the beans build and run without the host. Not the host's own code.
 */
package weblogic.descriptor.internal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.zip.CRC32;

import weblogic.descriptor.BeanUpdateEvent;
import weblogic.utils.collections.CombinedIterator;

/**
 * Hashes, diffs, updates and copies one bean. Each bean class's Helper handles its own properties
 * and hands the rest up through super to this level, which has no property.
 */
public abstract class AbstractDescriptorBeanHelper {
    private AbstractDescriptorBean bean;
    /** The event that computeUpdate is filling, null outside it. */
    private BeanUpdateEvent diff;

    protected AbstractDescriptorBeanHelper(AbstractDescriptorBean bean) {
        this.bean = bean;
    }

    public String getPropertyName(int propIndex) {
        return null;
    }

    public int getPropertyIndex(String propName) {
        return -1;
    }

    public Iterator getChildren() {
        return new CombinedIterator(new ArrayList());
    }

    protected long computeHashValue(CRC32 crc) {
        return crc.getValue();
    }

    protected void computeDiff(AbstractDescriptorBean other) {
    }

    protected void computeDiff(String propName, int value, int proposedValue, boolean derived) {
        if (value != proposedValue)
            addUpdate(propName, derived);
    }

    protected void computeDiff(String propName, boolean value, boolean proposedValue,
        boolean derived) {
        if (value != proposedValue)
            addUpdate(propName, derived);
    }

    /** Adds an update to the diff under way, an unset one when the proposed bean leaves it unset. */
    private void addUpdate(String propName, boolean derived) {
        AbstractDescriptorBean proposed = (AbstractDescriptorBean) diff.getProposedBean();
        boolean unset = !proposed._isSet(getPropertyIndex(propName));
        diff.getUpdateList().add(new BeanUpdateEvent.PropertyUpdate(propName, derived, unset));
    }

    protected void applyPropertyUpdate(BeanUpdateEvent event, BeanUpdateEvent.PropertyUpdate update) {
        throw new IllegalArgumentException("No property " + update.getPropertyName() + " in "
            + bean.getClass().getName());
    }

    protected AbstractDescriptorBean finishCopy(AbstractDescriptorBean copy, boolean includeObsolete,
        List excludeProps) {
        return copy;
    }

    protected void inferSubTree(Class clazz, Object annotation) {
    }

    public long getHashValue() {
        return computeHashValue(new CRC32());
    }

    /**
     * Lists the updates that turn this helper's bean into the proposed bean.
     */
    public BeanUpdateEvent computeUpdate(AbstractDescriptorBean proposed) {
        diff = new BeanUpdateEvent(bean, proposed);
        try {
            computeDiff(proposed);
            return diff;
        } finally {
            diff = null;
        }
    }

    /**
     * Applies each update of the event to its source bean.
     */
    public void applyUpdate(BeanUpdateEvent event) {
        for (Iterator it = event.getUpdateList().iterator(); it.hasNext();)
            applyPropertyUpdate(event, (BeanUpdateEvent.PropertyUpdate) it.next());
    }

    /**
     * Makes a new bean of this bean's class holding its set properties, but for those named in
     * excludeProps.
     */
    public AbstractDescriptorBean createCopy(boolean includeObsolete, List excludeProps) {
        AbstractDescriptorBean copy;
        try {
            copy = bean.getClass().getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw (Error) new AssertionError("Cannot create a " + bean.getClass().getName())
                .initCause(e);
        }
        return finishCopy(copy, includeObsolete, excludeProps);
    }
}
