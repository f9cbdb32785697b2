/*
 * Holds one boolean descriptor property, RestoreFieldState, on top of the savepoint manager bean
 * it extends, and plugs it into the WebLogic descriptor framework under property index 0. The
 * setter reports each change through _postSet. The nested Helper uses the same index for set-flag
 * checks, unsetting, hashing, diffing, update application and copying. SchemaHelper2 maps index 0
 * to and from the XML element name restore-field-state, and every other index or name falls back
 * to the parent class. All three constructors reset the field to false through
 * _initializeProperty(-1) after the superclass constructor runs.
 */
package kodo.jdbc.conf.descriptor;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.zip.CRC32;

import kodo.conf.descriptor.SavepointManagerBeanImpl;

import weblogic.descriptor.BeanUpdateEvent;
import weblogic.descriptor.DescriptorBean;
import weblogic.descriptor.internal.AbstractDescriptorBean;
import weblogic.descriptor.internal.AbstractDescriptorBeanHelper;
import weblogic.descriptor.internal.Munger;
import weblogic.descriptor.internal.SchemaHelper;
import weblogic.utils.collections.CombinedIterator;

public class JDBC3SavepointManagerBeanImpl extends SavepointManagerBeanImpl implements JDBC3SavepointManagerBean, Serializable {
    /**
     * Backing value for property index 0; false after construction and after an unset of index 0.
     */
    private boolean _RestoreFieldState;
    /**
     * One SchemaHelper2 shared by every instance of this class, created on the first call to
     * _getSchemaHelper2.
     */
    private static SchemaHelper2 _schemaHelper;

    /**
     * Parentless bean; the property starts at its default of false.
     */
    public JDBC3SavepointManagerBeanImpl() {
        this._initializeProperty(-1);
    }

    public JDBC3SavepointManagerBeanImpl(DescriptorBean parent, int parentPropId) {
        super(parent, parentPropId);
        this._initializeProperty(-1);
    }

    /**
     * Same as the parent-linked constructor, but marks the bean transient before property defaults
     * are applied.
     */
    public JDBC3SavepointManagerBeanImpl(DescriptorBean parent, int parentPropId, boolean isTransient) {
        super(parent, parentPropId);
        this._setTransient(isTransient);
        this._initializeProperty(-1);
    }

    @Override
    public boolean getRestoreFieldState() {
        return this._RestoreFieldState;
    }

    /**
     * The property never inherits a value, so this always reports false.
     */
    @Override
    public boolean isRestoreFieldStateInherited() {
        return false;
    }

    /**
     * Asks the framework whether index 0 is marked set, which is separate from the boolean itself:
     * getRestoreFieldState returns false both for the unset default and for an explicit false.
     */
    @Override
    public boolean isRestoreFieldStateSet() {
        return this._isSet(0);
    }

    @Override
    public void setRestoreFieldState(boolean value) {
        // The old value is captured before assignment so _postSet receives both the old and new
        // values for index 0.
        boolean oldVal = this._RestoreFieldState;
        this._RestoreFieldState = value;
        this._postSet(0, oldVal, value);
    }

    @Override
    public Object _getKey() {
        return super._getKey();
    }

    @Override
    public void _validate() throws IllegalArgumentException {
        super._validate();
    }

    /**
     * For index 0, _initializeProperty restores the default false and the index is only marked
     * unset here; any other index makes it return false and goes to the parent, which owns those
     * properties.
     */
    @Override
    protected void _unSet(int propIndex) {
        if (!this._initializeProperty(propIndex)) {
            super._unSet(propIndex);
        } else {
            this._markSet(propIndex, false);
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
     * With -1 it resets every property this class owns and returns true; with an index it resets
     * only that one and returns true if this class owns it, otherwise false. For example, -1
     * becomes index 0, sets false, falls through to default and returns true; 0 sets false and
     * returns true at once; 5 skips case 0 and returns false.
     */
    private boolean _initializeProperty(int propIndex) {
        boolean initOne = propIndex > -1;
        if (!initOne) {
            propIndex = 0;
        }

        try {
            switch(propIndex) {
                // When initializing all properties, case 0 falls through to default so the
                // all-properties call ends with true.
                case 0:
                    this._RestoreFieldState = false;
                    if (initOne) {
                        return true;
                    }
                default:
                    if (!initOne) {
                        return true;
                    }
            }

            return false;
        } catch (RuntimeException runtimeException) {
            // Runtime exceptions pass through unchanged; any checked exception is treated as
            // impossible and rethrown as an AssertionError carrying it as cause.
            throw runtimeException;
        } catch (Exception exception) {
            throw (Error)(new AssertionError("Impossible Exception")).initCause(exception);
        }
    }

    /**
     * Per-bean helper that tells the framework about index 0 and its name RestoreFieldState,
     * delegating every other index or name to the parent helper.
     */
    protected static class Helper extends SavepointManagerBeanImpl.Helper {
        private JDBC3SavepointManagerBeanImpl bean;

        protected Helper(JDBC3SavepointManagerBeanImpl bean) {
            super(bean);
            this.bean = bean;
        }

        @Override
        public String getPropertyName(int propIndex) {
            switch(propIndex) {
                case 0:
                    return "RestoreFieldState";
                default:
                    return super.getPropertyName(propIndex);
            }
        }

        @Override
        public int getPropertyIndex(String propName) {
            return propName.equals("RestoreFieldState") ? 0 : super.getPropertyIndex(propName);
        }

        /**
         * The property is a plain boolean with no child beans, so the iterator is built over an
         * empty list.
         */
        @Override
        public Iterator getChildren() {
            List iterators = new ArrayList();
            return new CombinedIterator(iterators);
        }

        /**
         * Builds a string from the parent's hash when non-zero plus the property name and value
         * when set, then feeds its bytes to the CRC. For example, with a parent hash of 0 and the
         * property set to true the string is RestoreFieldStatetrue; when unset the property
         * contributes nothing.
         */
        @Override
        protected long computeHashValue(CRC32 crc) {
            try {
                StringBuffer buf = new StringBuffer();
                long superValue = super.computeHashValue(crc);
                if (superValue != 0L) {
                    buf.append(String.valueOf(superValue));
                }

                if (this.bean.isRestoreFieldStateSet()) {
                    buf.append("RestoreFieldState");
                    buf.append(String.valueOf(this.bean.getRestoreFieldState()));
                }

                crc.update(buf.toString().getBytes());
                return crc.getValue();
            } catch (Exception exception) {
                // This catch also wraps runtime exceptions, unlike the one in applyPropertyUpdate.
                throw (Error)(new AssertionError("Impossible Exception")).initCause(exception);
            }
        }

        @Override
        protected void computeDiff(AbstractDescriptorBean other) {
            try {
                super.computeDiff(other);
                // The cast assumes other is of this class; a ClassCastException here ends up
                // wrapped in the AssertionError below.
                JDBC3SavepointManagerBeanImpl otherTyped = (JDBC3SavepointManagerBeanImpl)other;
                // Compares this bean's value with the other's under the name RestoreFieldState;
                // how a difference is recorded is left to the inherited computeDiff.
                this.computeDiff("RestoreFieldState", this.bean.getRestoreFieldState(), otherTyped.getRestoreFieldState(), false);
            } catch (Exception exception) {
                throw (Error)(new AssertionError("Impossible Exception")).initCause(exception);
            }
        }

        @Override
        protected void applyPropertyUpdate(BeanUpdateEvent event, BeanUpdateEvent.PropertyUpdate update) {
            try {
                JDBC3SavepointManagerBeanImpl original = (JDBC3SavepointManagerBeanImpl)event.getSourceBean();
                JDBC3SavepointManagerBeanImpl proposed = (JDBC3SavepointManagerBeanImpl)event.getProposedBean();
                String prop = update.getPropertyName();
                // Derived updates are skipped entirely, neither applied here nor passed to the
                // parent.
                if (!update.isDerivedUpdate()) {
                    if (prop.equals("RestoreFieldState")) {
                        original.setRestoreFieldState(proposed.getRestoreFieldState());
                        // Runs after the assignment, so an unset update finishes with index 0
                        // unset even though the proposed value was just copied in.
                        original._conditionalUnset(update.isUnsetUpdate(), 0);
                    } else {
                        super.applyPropertyUpdate(event, update);
                    }

                }
            } catch (RuntimeException runtimeException) {
                throw runtimeException;
            } catch (Exception exception) {
                throw (Error)(new AssertionError("Impossible Exception")).initCause(exception);
            }
        }

        @Override
        protected AbstractDescriptorBean finishCopy(AbstractDescriptorBean initialCopy, boolean includeObsolete, List excludeProps) {
            try {
                JDBC3SavepointManagerBeanImpl copy = (JDBC3SavepointManagerBeanImpl)initialCopy;
                super.finishCopy(copy, includeObsolete, excludeProps);
                // The value is copied only when the property is not excluded and is set on the
                // source; otherwise the copy keeps its constructor default of false.
                if ((excludeProps == null || !excludeProps.contains("RestoreFieldState")) && this.bean.isRestoreFieldStateSet()) {
                    copy.setRestoreFieldState(this.bean.getRestoreFieldState());
                }
                return copy;
            } catch (RuntimeException runtimeException) {
                throw runtimeException;
            } catch (Exception exception) {
                throw (Error)(new AssertionError("Impossible Exception")).initCause(exception);
            }
        }

        @Override
        protected void inferSubTree(Class clazz, Object annotation) {
            super.inferSubTree(clazz, annotation);
        }
    }

    /**
     * Returns null; element-name lookups go through _getSchemaHelper2 instead.
     */
    @Override
    public Munger.SchemaHelper _getSchemaHelper() {
        return null;
    }

    /**
     * Delegates to the shared schema helper, so index 0 yields restore-field-state and other
     * indexes come from the parent mapping.
     */
    @Override
    public String _getElementName(int propIndex) {
        return this._getSchemaHelper2().getElementName(propIndex);
    }

    @Override
    public SchemaHelper _getSchemaHelper2() {
        // Lazy creation on first use; later calls return the same instance.
        if (_schemaHelper == null) {
            _schemaHelper = new SchemaHelper2();
        }

        return _schemaHelper;
    }

    /**
     * Maps between property indexes and XML element names for this bean, falling back to the
     * parent schema helper.
     */
    public static class SchemaHelper2 extends SavepointManagerBeanImpl.SchemaHelper2 implements SchemaHelper {
        @Override
        public int getPropertyIndex(String elementName) {
            // Switching on length first narrows the candidates: restore-field-state has 19
            // characters, and a 19-character name that does not match falls through to the parent
            // lookup.
            switch(elementName.length()) {
                case 19:
                    if (elementName.equals("restore-field-state")) {
                        return 0;
                    }
                default:
                    return super.getPropertyIndex(elementName);
            }
        }

        @Override
        public SchemaHelper getSchemaHelper(int propIndex) {
            switch(propIndex) {
                default:
                    return super.getSchemaHelper(propIndex);
            }
        }

        /**
         * Inverse of getPropertyIndex for index 0.
         */
        @Override
        public String getElementName(int propIndex) {
            switch(propIndex) {
                case 0:
                    return "restore-field-state";
                default:
                    return super.getElementName(propIndex);
            }
        }
    }
}
