package kodo.jdbc.conf.descriptor;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.zip.CRC32;

import kodo.conf.descriptor.LockManagerBeanImpl;

import weblogic.descriptor.BeanUpdateEvent;
import weblogic.descriptor.DescriptorBean;
import weblogic.descriptor.internal.AbstractDescriptorBean;
import weblogic.descriptor.internal.AbstractDescriptorBeanHelper;
import weblogic.descriptor.internal.Munger;
import weblogic.descriptor.internal.SchemaHelper;
import weblogic.utils.collections.CombinedIterator;

public class PessimisticLockManagerBeanImpl extends LockManagerBeanImpl implements PessimisticLockManagerBean, Serializable {

    public PessimisticLockManagerBeanImpl() {
        _initializeProperty(-1);
    }

    public PessimisticLockManagerBeanImpl( DescriptorBean parent, int parentPropId ) {
        super(parent, parentPropId);
        _initializeProperty(-1);
    }

    public PessimisticLockManagerBeanImpl( DescriptorBean parent, int parentPropId, boolean isTransient ) {
        super(parent, parentPropId);
        // The transient flag is set before the properties are reset to their defaults.
        _setTransient(isTransient);
        _initializeProperty(-1);
    }

    /**
     * <p>Getter method for: VersionCheckOnReadLock</p>
     *
     * Res:
     * <pre>
     *     @default "false"
     * </pre>
     */
    @Override
    public boolean getVersionCheckOnReadLock() {
        return _VersionCheckOnReadLock;
    }

    /**
     * @return true if the attribute is defined to be inherited from parent/default descriptor
     */
    @Override
    public boolean isVersionCheckOnReadLockInherited() {
        // Never inherited. The value comes only from this bean.
        return false;
    }

    /**
     * @return true if this attribute is set
     */
    @Override
    public boolean isVersionCheckOnReadLockSet() {
        // Reports whether index 0 is marked as set, which is separate from the value itself. Unset
        // still reads as false.
        return _isSet(0);
    }

    /**
     * <p>Setter method for: VersionCheckOnReadLock</p>
     *
     * Res:
     * <pre>
     *     @default "false"
     * </pre>
     */
    @Override
    public void setVersionCheckOnReadLock( boolean value ) {
        boolean old = _VersionCheckOnReadLock;
        _VersionCheckOnReadLock = value;
        // Index 0 must match the index used in _isSet, _initializeProperty and both helper
        // classes.
        _postSet(0, old, value);
    }

    /**
     * <p>Getter method for: VersionUpdateOnWriteLock</p>
     *
     * Res:
     * <pre>
     *     @default "false"
     * </pre>
     */
    @Override
    public boolean getVersionUpdateOnWriteLock() {
        return _VersionUpdateOnWriteLock;
    }

    /**
     * @return true if the attribute is defined to be inherited from parent/default descriptor
     */
    @Override
    public boolean isVersionUpdateOnWriteLockInherited() {
        return false;
    }

    /**
     * @return true if this attribute is set
     */
    @Override
    public boolean isVersionUpdateOnWriteLockSet() {
        return _isSet(1);
    }

    /**
     * <p>Setter method for: VersionUpdateOnWriteLock</p>
     *
     * Res:
     * <pre>
     *     @default "false"
     * </pre>
     */
    @Override
    public void setVersionUpdateOnWriteLock( boolean value ) {
        boolean old = _VersionUpdateOnWriteLock;
        _VersionUpdateOnWriteLock = value;
        // Index 1 must match the index used in _isSet, _initializeProperty and both helper
        // classes.
        _postSet(1, old, value);
    }

    @Override
    public Object _getKey() {
        return super._getKey();
    }

    /**
     * Method used for validation of the current instance
     * @throws IllegalArgumentException  Thrown if validation fails
     */
    @Override
    public void _validate() throws IllegalArgumentException {
        super._validate();
    }

    /**
     * Method used for resetting attribute to it's default value
     * @param propIndex - index of the property that needs to be reset
     */
    @Override
    protected void _unSet( int propIndex ) {
        // Indexes 0 and 1 belong to this class and get their default back here with the set flag
        // cleared. Any other index belongs to the superclass, which resets it.
        if (!_initializeProperty(propIndex)) {
            super._unSet(propIndex);
        } else {
            _markSet(propIndex, false);
        }

    }

    @Override
    protected AbstractDescriptorBeanHelper _createHelper() {
        return new Helper(this);
    }

    @Override
    public boolean _isAnythingSet() {
        return super._isAnythingSet();
    }

    /**
     * Used for creating instance of the property
     * @param propIndex - index of the property that needs to be initialized, or -1 for all
     * @return true if the property (or all properties) was initialized here
     */
    private boolean _initializeProperty( int propIndex ) {
        // Given -1, every property of this class is reset. Given 0 or 1, only that property is
        // reset. Any other index returns false so the caller hands it to the superclass.
        boolean initOne = propIndex > -1;
        if (!initOne) {
            propIndex = 0;
        }
        try {
            // The cases have no break, so starting at 0 for the "all" request runs case 0 and
            // then case 1 before reaching default. Any new property needs a case here before
            // default, with the same index used in the getters, setters and both helper
            // classes.
            switch (propIndex) {
            case 0:
                _VersionCheckOnReadLock = false;
                if (initOne) {
                    return true;
                }
            case 1:
                _VersionUpdateOnWriteLock = false;
                if (initOne) {
                    return true;
                }
            default:
                break;
            }
            if (!initOne) {
                return true;
            }
            return false;
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            // Only unchecked exceptions can reach this point. Any checked one is reported as an
            // AssertionError rather than declared.
            throw (Error) new AssertionError("Impossible Exception").initCause(e);
        }
    }

    /**
     * Helper class used for comparing, finding
     * diff and updating properties between two beans
     */
    protected static class Helper extends LockManagerBeanImpl.Helper {

        private PessimisticLockManagerBeanImpl bean;

        protected Helper(PessimisticLockManagerBeanImpl impl) {
            super(impl);
            this.bean = impl;
        }

        @Override
        public String getPropertyName(int propIndex) {
            switch (propIndex) {
            case 0:
                return "VersionCheckOnReadLock";
            case 1:
                return "VersionUpdateOnWriteLock";
            default:
                return super.getPropertyName(propIndex);
            }

        }

        @Override
        public int getPropertyIndex( String propName ) {
            // Exact, case-sensitive match on the property name. A null name throws. Unknown names
            // go to the superclass.
            if (propName.equals("VersionCheckOnReadLock")) {
                return 0;
            }
            if ( propName.equals("VersionUpdateOnWriteLock")) {
                return 1;
            }

            return super.getPropertyIndex(propName);
        }

        @Override
        public Iterator getChildren() {
            List iterators = new ArrayList();
            return new CombinedIterator(iterators);
        }

        /**
         * Used for computing CRC for particular bean impl
         * @param crc - CRC instance used for computation
         * @return computed crc value
         */
        @Override
        protected long computeHashValue(CRC32 crc) {
            try {
                // compute the hash value from the super value and the properties that are set
                StringBuffer buf = new StringBuffer();
                // The same CRC32 instance goes to the superclass first, so whatever it fed in
                // stays part of the value returned here. A nonzero superclass result is also
                // prefixed as decimal text.
                long superVal = super.computeHashValue(crc);
                if (superVal != 0) {
                    buf.append(String.valueOf(superVal));
                }
                // Only properties that are set contribute. A property left unset and one
                // explicitly set to false therefore give different values. For example, with a
                // superclass result of 0 and only VersionCheckOnReadLock set to true, the bytes
                // fed in are "VersionCheckOnReadLocktrue".
                if (bean.isVersionCheckOnReadLockSet()) {
                    buf.append("VersionCheckOnReadLock");
                    buf.append(String.valueOf(bean.getVersionCheckOnReadLock()));
                }
                if (bean.isVersionUpdateOnWriteLockSet()) {
                    buf.append("VersionUpdateOnWriteLock");
                    buf.append(String.valueOf(bean.getVersionUpdateOnWriteLock()));
                }
                crc.update(buf.toString().getBytes());
                return crc.getValue();
            } catch (Exception e) {
                throw (Error) new AssertionError("Impossible Exception").initCause(e);
            }
        }

        /**
         * Used for computing diff tree for particular bean impl
         * @param abstractBean - bean that's used for comparison
         */
        @Override
        protected void computeDiff( AbstractDescriptorBean abstractBean ) {
            try {
                super.computeDiff(abstractBean);
                PessimisticLockManagerBeanImpl otherAccessor = (PessimisticLockManagerBeanImpl) abstractBean;
                // Values are compared regardless of whether either side has them marked as set.
                // The cast fails for a bean of another type.
                computeDiff("VersionCheckOnReadLock", bean.getVersionCheckOnReadLock(), otherAccessor.getVersionCheckOnReadLock(), false);
                computeDiff("VersionUpdateOnWriteLock", bean.getVersionUpdateOnWriteLock(), otherAccessor.getVersionUpdateOnWriteLock(), false);

            } catch (Exception e) {
                throw (Error) new AssertionError("Impossible Exception").initCause(e);
            }
        }

        /**
         * Method used updating property to a different value
         * @param event - change event
         * @param update - property update event that needs to be applied to this bean
         */
        @Override
        protected void applyPropertyUpdate(BeanUpdateEvent event, BeanUpdateEvent.PropertyUpdate update) {
            try {
                PessimisticLockManagerBeanImpl original = (PessimisticLockManagerBeanImpl) event.getSourceBean();
                PessimisticLockManagerBeanImpl proposed = (PessimisticLockManagerBeanImpl) event.getProposedBean();
                String propName = update.getPropertyName();

                // Derived updates are ignored and change nothing on the original bean.
                if (update.isDerivedUpdate()) {
                    return;
                }

                if (propName.equals("VersionCheckOnReadLock")) {
                    // The setter runs first and the unset step comes last. This way an unset
                    // update decides the final set state instead of leaving the property
                    // marked as set.
                    original.setVersionCheckOnReadLock(proposed.getVersionCheckOnReadLock());
                    original._conditionalUnset(update.isUnsetUpdate(), 0);
                    return;
                }
                if (propName.equals("VersionUpdateOnWriteLock")) {
                    original.setVersionUpdateOnWriteLock(proposed.getVersionUpdateOnWriteLock());
                    original._conditionalUnset(update.isUnsetUpdate(), 1);
                    return;
                }

                // Property names not owned by this class are applied by the superclass.
                super.applyPropertyUpdate(event, update);
                return;
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw (Error) new AssertionError("Impossible Exception").initCause(e);
            }
        }

        /**
         * Copies the set properties of this helper's bean to the passed in copy
         * @param copy - bean the properties are copied to
         * @param excludeProps  - names of properties not to copy, may be null
         */
        @Override
        protected AbstractDescriptorBean finishCopy( AbstractDescriptorBean copy, boolean includeObsolete, List excludeProps ) {
            try {
                PessimisticLockManagerBeanImpl copyBean = (PessimisticLockManagerBeanImpl) copy;
                // Superclass properties are copied first. After that, only properties set on this
                // bean are copied, so unset ones stay unset on the copy. A null excludeProps
                // excludes nothing.
                super.finishCopy(copyBean, includeObsolete, excludeProps);
                if ((excludeProps == null || !excludeProps.contains("VersionCheckOnReadLock")) && bean.isVersionCheckOnReadLockSet()) {
                    copyBean.setVersionCheckOnReadLock(bean.getVersionCheckOnReadLock());
                }
                if ((excludeProps == null || !excludeProps.contains("VersionUpdateOnWriteLock")) && bean.isVersionUpdateOnWriteLockSet()) {
                    copyBean.setVersionUpdateOnWriteLock(bean.getVersionUpdateOnWriteLock());
                }
                return copyBean;
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw (Error) new AssertionError("Impossible Exception").initCause(e);
            }
        }

        /**
         * Method for traversing this bean's children
         * @param type - child's class
         * @param currentAnnotation - child's annotation
         */
        @Override
        protected void inferSubTree( Class type, Object currentAnnotation ) {
            super.inferSubTree(type, currentAnnotation);
        }
    }

    // =======================================================================
    // Property variables that are exposed via accessor methods above.
    // =======================================================================

    private boolean _VersionCheckOnReadLock;
    private boolean _VersionUpdateOnWriteLock;

    // =======================================================================
    // Schema helper methods.
    // =======================================================================

    @Override
    public Munger.SchemaHelper _getSchemaHelper() { return null; }

    @Override
    public String _getElementName( int propIndex ) {
        return _getSchemaHelper2().getElementName(propIndex);
    }

    @Override
    public SchemaHelper _getSchemaHelper2() {

        // A single helper is created lazily and shared by every instance of this class.
        if (_schemaHelper == null) {
            _schemaHelper = new SchemaHelper2();
        }
        return _schemaHelper;

    }

    /**
     * Schema Helper class mapping XML element names to property indexes and back.
     */
    public static class SchemaHelper2 extends LockManagerBeanImpl.SchemaHelper2  implements SchemaHelper {

        @Override
        public int getPropertyIndex(String elementName) {
            // The length acts as a quick filter before the exact match. 26 and 28 are the
            // lengths of the two element names below. A new element name needs a case for its
            // own length, or it falls through to the superclass. A null name throws from
            // length().
            switch (elementName.length()) {
            case 26:
                if (elementName.equals("version-check-on-read-lock")) {
                    return 0;
                }
                break;
            case 28:
                if (elementName.equals("version-update-on-write-lock")) {
                    return 1;
                }
                break;
            default:
                break;

            }
            return super.getPropertyIndex(elementName);
        }

        @Override
        public SchemaHelper getSchemaHelper(int propIndex) {
            switch (propIndex) {
            default:
                return super.getSchemaHelper(propIndex);
            }
        }

        @Override
        public String getElementName(int propIndex) {
            switch (propIndex) {
            case 0:
                return "version-check-on-read-lock";
            case 1:
                return "version-update-on-write-lock";
            default:
                return super.getElementName(propIndex);
            }
        }

    }

    /**
     * Shared by all instances and created on first use by _getSchemaHelper2.
     */
    private static SchemaHelper2 _schemaHelper;

}
