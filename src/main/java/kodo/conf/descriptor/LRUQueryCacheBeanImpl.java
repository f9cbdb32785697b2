/*
 * Describes a query-cache descriptor bean with two int properties: CacheSize at index 1, default
 * 1000, and SoftReferenceSize at index 2, default -1. Setters record changes through _postSet
 * under those indexes, and _isSet on the same indexes tells whether a value was set explicitly.
 * The nested Helper uses those set flags to decide what goes into the hash and the copy. It
 * compares both values in diffs and copies proposed values into the original bean on updates,
 * handing any other property to QueryCacheBeanImpl.Helper. The nested SchemaHelper2 maps the
 * element names "cache-size" and "soft-reference-size" to the same two indexes, and one shared
 * static instance serves all beans.
 */
package kodo.conf.descriptor;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.zip.CRC32;

import weblogic.descriptor.BeanUpdateEvent;
import weblogic.descriptor.DescriptorBean;
import weblogic.descriptor.internal.AbstractDescriptorBean;
import weblogic.descriptor.internal.AbstractDescriptorBeanHelper;
import weblogic.descriptor.internal.Munger;
import weblogic.descriptor.internal.SchemaHelper;
import weblogic.utils.collections.CombinedIterator;

/**
 * Provides access to the LRU type query cache.
 *
 */
public class LRUQueryCacheBeanImpl extends QueryCacheBeanImpl
    implements LRUQueryCacheBean, Serializable
{
    /**
     * Starts at 1000 from _initializeProperty, which assigns the field directly without going
     * through the setter.
     */
    private int _CacheSize;
    /**
     * Starts at -1, assigned directly in the same way as the cache size.
     */
    private int _SoftReferenceSize;

    public LRUQueryCacheBeanImpl() {
        _initializeProperty(-1);
    }

    public LRUQueryCacheBeanImpl(DescriptorBean parent, int parentPropId)
    {
        super(parent, parentPropId);
        _initializeProperty(-1);
    }

    public LRUQueryCacheBeanImpl(DescriptorBean parent, int parentPropId,
        boolean isTransient)
    {
        super(parent, parentPropId);
        _setTransient(isTransient);
        _initializeProperty(-1);
    }

    /**
     *  Gets the sub-element
     *  specifying the size of the cache.
     *
     * @return the cache size.
     */
    public int getCacheSize() {
        return _CacheSize;
    }

    /**
     *  Always false
     *
     * @return always false.
     */
    public boolean isCacheSizeInherited() {
        return false;
    }

    /**
     *  Returns true if the sub-element
     *  specifying the size of the cache has been set.
     *
     * @return true if the cache size has been set.
     */
    public boolean isCacheSizeSet() {
        return _isSet(1);
    }

    /**
     *  Sets the sub-element
     *  specifying the size of the cache.
     *
     * @param value the cache size.
     */
    public void setCacheSize(int value) {
        // The old value is captured before the field is overwritten, so _postSet receives both the
        // previous and the new value under index 1.
        int old = _CacheSize;
        _CacheSize = value;
        _postSet(1, old, value);
    }

    /**
     *  Gets the sub-element
     *  specifying the number of entries to make available via soft references.
     *
     * @return the soft reference size.
     */
    public int getSoftReferenceSize() {
        return _SoftReferenceSize;
    }

    /**
     *  Always false
     *
     * @return always false.
     */
    public boolean isSoftReferenceSizeInherited() {
        return false;
    }

    /**
     *  Returns true if the sub-element
     *  specifying the number of entries to make available via soft references
     *  has been set.
     *
     * @return true if the soft reference size has been set.
     */
    public boolean isSoftReferenceSizeSet() {
        return _isSet(2);
    }

    /**
     *  Sets the sub-element
     *  specifying the number of entries to make available via soft references.
     *
     * @param value the soft reference size.
     */
    public void setSoftReferenceSize(int value) {
        int old = _SoftReferenceSize;
        _SoftReferenceSize = value;
        _postSet(2, old, value);
    }

    public Object _getKey() {
        return super._getKey();
    }

    public void _validate() throws IllegalArgumentException
    {
        super._validate();


    }

    protected void _unSet(int idx)
    {
        // For index 1 or 2, _initializeProperty restores the default value and returns true, so
        // the property is only marked unset. For example, _unSet(1) puts CacheSize back to 1000.
        // Any other index goes to the parent.
        if (!_initializeProperty(idx))
            super._unSet(idx);
        else
            _markSet(idx,false);
    }

    protected AbstractDescriptorBeanHelper
        _createHelper()
    {
        return new Helper(this);
    }

    public boolean _isAnythingSet()
    {
        return super._isAnythingSet();
    }

    /**
     * This method returns true when the index belongs to this class and false otherwise. Tracing
     * -1: idx becomes 1, case 1 sets 1000, falls through to case 2, which sets -1 and breaks, and
     * the method returns true. Tracing 2: only the soft reference size is reset, and it returns
     * true. Tracing 5: no case matches, and it returns false.
     */
    private boolean _initializeProperty(int idx)
    {
        boolean initOne = idx > -1;
        if (!initOne)
            idx = 1;
        switch (idx) {
            case 1:
                _CacheSize = 1000;
                if (initOne)
                    return true;
            // Case 1 has no break. During full initialization it deliberately falls through, so
            // both defaults are assigned.
            case 2:
                _SoftReferenceSize = -1;
                if (initOne)
                    return true;
                else
                    break;
        }
        if (!initOne)
            return true;
        return false;
    }

    private static SchemaHelper2 _schemaHelper;

    protected static class Helper extends QueryCacheBeanImpl.Helper
    {
        private LRUQueryCacheBeanImpl bean;

        protected Helper(LRUQueryCacheBeanImpl bean) {
            super(bean);
            this.bean = bean;
        }

        public String getPropertyName(int idx)
        {
            // These names must match the strings tested in getPropertyIndex, computeHashValue,
            // computeDiff, applyPropertyUpdate and finishCopy.
            switch (idx) {
                case 1:
                    return "CacheSize";
                case 2:
                    return "SoftReferenceSize";
                default:
                    return super.getPropertyName(idx);
            }
        }

        public int getPropertyIndex(String name)
        {
            if (name.equals("CacheSize"))
                return 1;
            if (name.equals("SoftReferenceSize"))
                return 2;
            return super.getPropertyIndex(name);
        }

        public Iterator getChildren()
        {
            List iters = new ArrayList();

            return new CombinedIterator(iters);
        }

        protected long computeHashValue(CRC32 c)
        {
            try {
                StringBuffer buf = new StringBuffer();
                long superValue = super.computeHashValue(c);
                if (superValue != 0)
                    buf.append(String.valueOf(superValue));
                // Only explicitly set properties add to the hash, each as its name followed by its
                // value. For example, with a parent result of 0, CacheSize set to 500 and
                // SoftReferenceSize unset, the bytes of "CacheSize500" are added. A property left
                // at its default therefore does not change the hash.
                if (bean.isCacheSizeSet()) {
                    buf.append("CacheSize");
                    buf.append(String.valueOf(bean.getCacheSize()));
                }
                if (bean.isSoftReferenceSizeSet()) {
                    buf.append("SoftReferenceSize");
                    buf.append(String.valueOf(bean.getSoftReferenceSize()));
                }
                c.update(buf.toString().getBytes());
            } catch (Exception ex) {
                throw (Error) new AssertionError(
                    "Impossible Exception").initCause(ex);
            }
            return c.getValue();
        }

        protected void computeDiff(AbstractDescriptorBean abean)
        {
            try {
                super.computeDiff(abean);
                LRUQueryCacheBeanImpl otherimpl =
                    (LRUQueryCacheBeanImpl) abean;
                // Both values are compared whether or not they were set, so a default on one side
                // still counts against an explicit value on the other.
                computeDiff("CacheSize",
                    bean.getCacheSize(), otherimpl.getCacheSize(), false);
                computeDiff("SoftReferenceSize",
                    bean.getSoftReferenceSize(), otherimpl.getSoftReferenceSize(), false);
            } catch (Exception ex) {
                throw (Error) new AssertionError(
                    "Impossible Exception").initCause(ex);
            }
        }

        protected void applyPropertyUpdate(BeanUpdateEvent event,
            BeanUpdateEvent.PropertyUpdate update)
        {
            try {
                LRUQueryCacheBeanImpl original =
                    (LRUQueryCacheBeanImpl) event.getSourceBean();
                LRUQueryCacheBeanImpl proposed =
                    (LRUQueryCacheBeanImpl) event.getProposedBean();
                String propName = update.getPropertyName();
                if (update.isDerivedUpdate()) {
                    return;
                }
                if (propName.equals("CacheSize")) {
                    // The proposed value is copied first, then the index is unset if the update is
                    // an unset. The property therefore ends with the proposed value, or with no
                    // set mark for an unset update.
                    original.setCacheSize(proposed.getCacheSize());
                    original._conditionalUnset(update.isUnsetUpdate(), 1);
                }
                else if (propName.equals("SoftReferenceSize")) {
                    original.setSoftReferenceSize(proposed.getSoftReferenceSize());
                    original._conditionalUnset(update.isUnsetUpdate(), 2);
                }
                else {
                    super.applyPropertyUpdate(event, update);
                }
            } catch (RuntimeException rte) {
                throw rte;
            } catch (Exception ex) {
                throw (Error) new AssertionError(
                    "Impossible Exception").initCause(ex);
            }
        }

        protected AbstractDescriptorBean finishCopy(AbstractDescriptorBean absCopy,
            boolean includeObsolete, List excludeProps)
        {
            try {
                LRUQueryCacheBeanImpl copy =
                    (LRUQueryCacheBeanImpl) absCopy;
                super.finishCopy(copy, includeObsolete, excludeProps);
                // A null exclude list excludes nothing. Unset properties are not copied, so the
                // copy keeps its own constructor defaults for them.
                if ((excludeProps == null || !excludeProps.contains("CacheSize")) && this.bean.isCacheSizeSet())
                    copy.setCacheSize(this.bean.getCacheSize());
                if ((excludeProps == null || !excludeProps.contains("SoftReferenceSize")) && this.bean.isSoftReferenceSizeSet())
                    copy.setSoftReferenceSize(this.bean.getSoftReferenceSize());
                return copy;
            } catch (RuntimeException rte) {
                throw rte;
            } catch (Exception ex) {
                throw (Error) new AssertionError(
                    "Impossible Exception").initCause(ex);
            }
        }

        protected void inferSubTree(Class clazz, Object annotation)
        {
            super.inferSubTree(clazz,annotation);
        }
    }

    public Munger.SchemaHelper _getSchemaHelper() {
        return null;
    }

    public String _getElementName(int propIndex) {
        return _getSchemaHelper2().getElementName(propIndex);
    }

    public SchemaHelper _getSchemaHelper2() {if (_schemaHelper == null) {
        _schemaHelper = new SchemaHelper2();
    }
        return _schemaHelper;
    }

    public static class SchemaHelper2 extends QueryCacheBeanImpl.SchemaHelper2 implements SchemaHelper
    {
        public int getPropertyIndex(String name)
        {
            // Switching on length first means only names of 10 or 19 characters are compared with
            // equals. A name of matching length but different text breaks out to the parent
            // lookup.
            switch (name.length()) {
                case 10:
                    if (name.equals("cache-size"))
                        return 1;
                    break;
                case 19:
                    if (name.equals("soft-reference-size"))
                        return 2;
                    break;
            }
            return super.getPropertyIndex(name);
        }
        public SchemaHelper getSchemaHelper(int propIndex) {
            switch (propIndex) {
                default:
                    return super.getSchemaHelper(propIndex);
            }
        }
        public String getElementName(int propIndex) {
            switch (propIndex) {
                case 1:
                    return "cache-size";
                case 2:
                    return "soft-reference-size";
                default:
                    return super.getElementName(propIndex);
            }
        }
        public boolean isConfigurable(int propIndex) {
            // Indexes 0, 1 and 2 report true here; every other index is answered by the parent
            // helper.
            switch (propIndex) {
                case 0:
                    return true;
                case 1:
                    return true;
                case 2:
                    return true;
                default:
                    return super.isConfigurable(propIndex);
            }
        }
    }}
