/*
 * Adds no properties of its own to the broker factory bean it extends, yet every descriptor
 * operation still passes through this class before ending in the parent's handling. The
 * constructors run _initializeProperty(-1), which resets nothing here, and _unSet sends every
 * index to the parent because _initializeProperty claims none. The nested Helper and SchemaHelper2
 * follow the same pattern, forwarding names, indexes, hashing, diffing, updates and copying to the
 * parent versions. One SchemaHelper2 instance is shared by all beans of this class.
 */
package kodo.jdbc.conf.descriptor;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.zip.CRC32;

import kodo.conf.descriptor.BrokerFactoryBeanImpl;

import weblogic.descriptor.BeanUpdateEvent;
import weblogic.descriptor.DescriptorBean;
import weblogic.descriptor.internal.AbstractDescriptorBean;
import weblogic.descriptor.internal.AbstractDescriptorBeanHelper;
import weblogic.descriptor.internal.Munger;
import weblogic.descriptor.internal.SchemaHelper;
import weblogic.utils.collections.CombinedIterator;

public class JDBCBrokerFactoryBeanImpl extends BrokerFactoryBeanImpl implements JDBCBrokerFactoryBean, Serializable {
    /**
     * Shared across all instances and created lazily by _getSchemaHelper2.
     */
    private static SchemaHelper2 _schemaHelper;

    public JDBCBrokerFactoryBeanImpl() {
        this._initializeProperty(-1);
    }

    public JDBCBrokerFactoryBeanImpl(DescriptorBean parent, int parentPropId) {
        super(parent, parentPropId);
        this._initializeProperty(-1);
    }

    /**
     * Marks the bean transient before the property initialization runs, which here resets nothing.
     */
    public JDBCBrokerFactoryBeanImpl(DescriptorBean parent, int parentPropId, boolean isTransient) {
        super(parent, parentPropId);
        this._setTransient(isTransient);
        this._initializeProperty(-1);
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
     * This class owns no index, so _initializeProperty returns false for every index of zero or
     * more and the parent performs the unset; for example _unSet(3) calls super._unSet(3).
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
     * Returns true only for the all-properties call with -1, which has nothing to reset; any
     * specific index returns false so callers fall back to the parent.
     */
    private boolean _initializeProperty(int propIndex) {
        boolean initOne = propIndex > -1;
        if (!initOne) {
            propIndex = -1;
        }

        try {
            // With no case labels, every index lands in default.
            switch(propIndex) {
                default:
                    if (!initOne) {
                        return true;
                    }
            }

            return false;
        } catch (RuntimeException runtimeException) {
            // Runtime exceptions are rethrown as they are; checked exceptions are wrapped in an
            // AssertionError with the original as its cause.
            throw runtimeException;
        } catch (Exception exception) {
            throw (Error)(new AssertionError("Impossible Exception")).initCause(exception);
        }
    }

    /**
     * Helper supplied by _createHelper; it adds no property of its own and defers each lookup and
     * operation to the broker factory helper.
     */
    protected static class Helper extends BrokerFactoryBeanImpl.Helper {
        private JDBCBrokerFactoryBeanImpl bean;

        protected Helper(JDBCBrokerFactoryBeanImpl bean) {
            super(bean);
            this.bean = bean;
        }

        @Override
        public String getPropertyName(int propIndex) {
            switch(propIndex) {
                default:
                    return super.getPropertyName(propIndex);
            }
        }

        @Override
        public int getPropertyIndex(String propName) {
            return super.getPropertyIndex(propName);
        }

        /**
         * No child beans, so the combined iterator wraps an empty list.
         */
        @Override
        public Iterator getChildren() {
            List iterators = new ArrayList();
            return new CombinedIterator(iterators);
        }

        /**
         * Only the parent's hash contributes: a non-zero value such as 42 is appended as the text
         * 42 and its bytes fed to the CRC, while 0 appends nothing.
         */
        @Override
        protected long computeHashValue(CRC32 crc) {
            try {
                StringBuffer buf = new StringBuffer();
                long superValue = super.computeHashValue(crc);
                if (superValue != 0L) {
                    buf.append(String.valueOf(superValue));
                }

                crc.update(buf.toString().getBytes());
                return crc.getValue();
            } catch (Exception exception) {
                // Every exception, runtime ones included, ends as an AssertionError here.
                throw (Error)(new AssertionError("Impossible Exception")).initCause(exception);
            }
        }

        @Override
        protected void computeDiff(AbstractDescriptorBean other) {
            try {
                super.computeDiff(other);
                // The cast checks that other is of this class; a mismatch surfaces as the
                // AssertionError below.
                JDBCBrokerFactoryBeanImpl impl = (JDBCBrokerFactoryBeanImpl)other;
            } catch (Exception exception) {
                throw (Error)(new AssertionError("Impossible Exception")).initCause(exception);
            }
        }

        @Override
        protected void applyPropertyUpdate(BeanUpdateEvent event, BeanUpdateEvent.PropertyUpdate update) {
            try {
                JDBCBrokerFactoryBeanImpl original = (JDBCBrokerFactoryBeanImpl)event.getSourceBean();
                JDBCBrokerFactoryBeanImpl proposed = (JDBCBrokerFactoryBeanImpl)event.getProposedBean();
                // Derived updates are ignored; all other updates are applied by the parent helper.
                if (!update.isDerivedUpdate()) {
                    super.applyPropertyUpdate(event, update);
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
                JDBCBrokerFactoryBeanImpl copy = (JDBCBrokerFactoryBeanImpl)initialCopy;
                // Copying is done wholly by the parent, since this class has no property to add.
                super.finishCopy(copy, includeObsolete, excludeProps);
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
     * Returns null; element names come from _getSchemaHelper2.
     */
    @Override
    public Munger.SchemaHelper _getSchemaHelper() {
        return null;
    }

    @Override
    public String _getElementName(int propIndex) {
        return this._getSchemaHelper2().getElementName(propIndex);
    }

    @Override
    public SchemaHelper _getSchemaHelper2() {
        // Lazy creation; later calls reuse the same instance.
        if (_schemaHelper == null) {
            _schemaHelper = new SchemaHelper2();
        }

        return _schemaHelper;
    }

    /**
     * Schema mapping with no element names of its own; each lookup goes to the broker factory
     * schema helper.
     */
    public static class SchemaHelper2 extends BrokerFactoryBeanImpl.SchemaHelper2 implements SchemaHelper {
        @Override
        public int getPropertyIndex(String elementName) {
            // No length cases, so every element name reaches the parent lookup.
            switch(elementName.length()) {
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

        @Override
        public String getElementName(int propIndex) {
            switch(propIndex) {
                default:
                    return super.getElementName(propIndex);
            }
        }
    }
}
