/*
 * Defines a descriptor bean that extends the framework's AbstractDescriptorBean directly and
 * declares no properties, so it holds no values beyond what the base class keeps. Construction,
 * unsetting, hashing, diffing, update application and copying all run through this class and hand
 * off to the base class or the base helper. SchemaHelper2 likewise has no element names and defers
 * to AbstractSchemaHelper2, and one instance of it is shared by every bean of this class.
 */
package kodo.jdbc.conf.descriptor;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.zip.CRC32;

import weblogic.descriptor.BeanUpdateEvent;
import weblogic.descriptor.DescriptorBean;
import weblogic.descriptor.internal.AbstractDescriptorBean;
import weblogic.descriptor.internal.AbstractDescriptorBeanHelper;
import weblogic.descriptor.internal.AbstractSchemaHelper2;
import weblogic.descriptor.internal.Munger;
import weblogic.descriptor.internal.SchemaHelper;
import weblogic.utils.collections.CombinedIterator;

public class JDBCListenerBeanImpl extends AbstractDescriptorBean implements JDBCListenerBean, Serializable {
    /**
     * Created on the first call to _getSchemaHelper2 and shared by all instances.
     */
    private static SchemaHelper2 _schemaHelper;

    public JDBCListenerBeanImpl() {
        this._initializeProperty(-1);
    }

    public JDBCListenerBeanImpl(DescriptorBean parent, int parentPropId) {
        super(parent, parentPropId);
        this._initializeProperty(-1);
    }

    /**
     * The transient flag is applied before the property initialization, which here resets nothing.
     */
    public JDBCListenerBeanImpl(DescriptorBean parent, int parentPropId, boolean isTransient) {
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
     * No property belongs to this class, so _initializeProperty returns false for any index of
     * zero or more and the base class performs the unset; for example _unSet(2) reaches
     * super._unSet(2).
     */
    @Override
    protected void _unSet(int propIndex) {
        if (!this._initializeProperty(propIndex)) {
            super._unSet(propIndex);
        } else {
            this._markSet(propIndex, false);
        }

    }

    /**
     * Supplies the Helper below as this bean's framework helper.
     */
    protected AbstractDescriptorBeanHelper _createHelper() {
        return new Helper(this);
    }

    @Override
    public boolean _isAnythingSet() {
        return super._isAnythingSet();
    }

    /**
     * Returns true only for -1, the initialize-everything call, which has nothing to reset here;
     * any specific index returns false so callers fall back to the base class.
     */
    private boolean _initializeProperty(int propIndex) {
        boolean initOne = propIndex > -1;
        if (!initOne) {
            propIndex = -1;
        }

        try {
            // With no case labels, every index reaches default.
            switch(propIndex) {
                default:
                    if (!initOne) {
                        return true;
                    }
            }

            return false;
        } catch (RuntimeException runtimeException) {
            // Runtime exceptions propagate unchanged; checked ones are wrapped in an
            // AssertionError with the original as cause.
            throw runtimeException;
        } catch (Exception exception) {
            throw (Error)(new AssertionError("Impossible Exception")).initCause(exception);
        }
    }

    /**
     * Helper with no properties to describe; names, indexes, hashing, diffing, updates and copying
     * are left to AbstractDescriptorBeanHelper.
     */
    protected static class Helper extends AbstractDescriptorBeanHelper {
        private JDBCListenerBeanImpl bean;

        protected Helper(JDBCListenerBeanImpl bean) {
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
         * No child beans, so the combined iterator is built over an empty list.
         */
        public Iterator getChildren() {
            List iterators = new ArrayList();
            return new CombinedIterator(iterators);
        }

        /**
         * Only the base hash feeds the CRC: a non-zero value like 7 is appended as the text 7, and
         * 0 appends nothing before the update.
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
                // Any exception, runtime ones included, becomes an AssertionError.
                throw (Error)(new AssertionError("Impossible Exception")).initCause(exception);
            }
        }

        @Override
        protected void computeDiff(AbstractDescriptorBean other) {
            try {
                super.computeDiff(other);
                // The cast confirms that other is of this class; a mismatch becomes the
                // AssertionError below.
                JDBCListenerBeanImpl impl = (JDBCListenerBeanImpl)other;
            } catch (Exception exception) {
                throw (Error)(new AssertionError("Impossible Exception")).initCause(exception);
            }
        }

        @Override
        protected void applyPropertyUpdate(BeanUpdateEvent event, BeanUpdateEvent.PropertyUpdate update) {
            try {
                JDBCListenerBeanImpl original = (JDBCListenerBeanImpl)event.getSourceBean();
                JDBCListenerBeanImpl proposed = (JDBCListenerBeanImpl)event.getProposedBean();
                // Derived updates are skipped; all others go to the base helper.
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
                JDBCListenerBeanImpl copy = (JDBCListenerBeanImpl)initialCopy;
                // Nothing beyond the base copy is needed because this bean holds no property
                // values of its own.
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
     * Returns null; element names are resolved via _getSchemaHelper2.
     */
    public Munger.SchemaHelper _getSchemaHelper() {
        return null;
    }

    public String _getElementName(int propIndex) {
        return this._getSchemaHelper2().getElementName(propIndex);
    }

    public SchemaHelper _getSchemaHelper2() {
        // Lazy creation; later calls return the same instance.
        if (_schemaHelper == null) {
            _schemaHelper = new SchemaHelper2();
        }

        return _schemaHelper;
    }

    /**
     * Schema mapping with no element names of its own; every lookup goes to AbstractSchemaHelper2.
     */
    public static class SchemaHelper2 extends AbstractSchemaHelper2 implements SchemaHelper {
        @Override
        public int getPropertyIndex(String elementName) {
            // No length cases, so every element name reaches the base lookup.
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
