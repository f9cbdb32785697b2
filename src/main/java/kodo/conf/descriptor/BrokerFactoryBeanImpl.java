/*
 * Defines a descriptor bean that adds no properties of its own. Every validation, unset, copy,
 * diff, update and hash step runs the AbstractDescriptorBean machinery and adds nothing specific
 * to this type. The bean builds a nested Helper through _createHelper, and that helper casts its
 * arguments to this class before handing each operation to AbstractDescriptorBeanHelper. A single
 * SchemaHelper2, kept in a static field and built on first use, answers element-name and index
 * lookups by deferring to AbstractSchemaHelper2. Every switch has only a default branch, so any
 * property index or name is resolved by the superclass.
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
import weblogic.descriptor.internal.AbstractSchemaHelper2;
import weblogic.descriptor.internal.SchemaHelper;
import weblogic.utils.collections.CombinedIterator;

    public class BrokerFactoryBeanImpl
        extends AbstractDescriptorBean
        implements BrokerFactoryBean, Serializable
    {
        /**
         * Shared by every instance of this class. It stays null until _getSchemaHelper2 first
         * runs, then holds the one helper that all later calls return.
         */
        private static SchemaHelper2 _schemaHelper;
    
        public BrokerFactoryBeanImpl() {
            // The implicit super() runs first. _initializeProperty(-1) then returns true at once,
            // because this class has no property defaults to apply.
            _initializeProperty(-1);
        }
    
        public BrokerFactoryBeanImpl(DescriptorBean parent, int parentPropId) {
            super( parent, parentPropId );
            _initializeProperty(-1);
        }
    
        public BrokerFactoryBeanImpl(DescriptorBean parent, int parentPropId, boolean isTransient) {
            super( parent, parentPropId );
            // The parent link is installed by super first; the transient flag is then set before the
            // property initialisation runs.
            _setTransient( isTransient );
            _initializeProperty(-1);
        }
    
        public Object _getKey() {
            // Adds no key of its own, so the bean's identity comes entirely from the superclass.
            return super._getKey();
        }
    
        /**
         * Validates property settings for this bean.
         */
        public void _validate()
            throws IllegalArgumentException
        {
            // No extra checks are made, because the bean has no properties of its own to validate.
            super._validate();
        }
    
        //////////////////////////////////////////////////////////////////////////
        // General methods
        //////////////////////////////////////////////////////////////////////////
    
        protected void _unSet(int propIndex) {
            // _initializeProperty returns false for any index of zero or more, so real properties
            // are always reset by super._unSet. Only a negative index such as -1 takes the
            // _markSet branch. That branch receives the caller's original negative value, because
            // the reassignment inside _initializeProperty is local to it.
            boolean wasInitialized = _initializeProperty(propIndex);
            if (!wasInitialized) {
                super._unSet(propIndex);
            } else {
                _markSet(propIndex, false);
            }
        }
    
        protected weblogic.descriptor.internal.AbstractDescriptorBeanHelper _createHelper() {
            // Each call builds a new Helper bound to this bean; the diff, copy, update and hash
            // logic below lives in that helper.
            return new BrokerFactoryBeanImpl.Helper(this);
        }
    
        public boolean _isAnythingSet() {
            // True only when the superclass reports a set property, since this class defines none.
            if (super._isAnythingSet()) return true;
            return false;
        }
    
        //////////////////////////////////////////////////////////////////////////
        // Property initializers
        //////////////////////////////////////////////////////////////////////////
    
        private boolean _initializeProperty(int propIndex) {
            // A negative index means every property and is normalised to -1. Because the switch
            // has only a default case, -1 returns true (nothing to do) and any index of zero or
            // more breaks out and returns false, telling _unSet to defer. For example, -7 becomes
            // -1 and yields true, while 4 yields false.
            boolean initOne = propIndex > -1;
            if (!initOne) propIndex = -1;
            try {
                switch (propIndex) {
                    default:
                        if (initOne) break;
                        else return true;
                }
                return false;
            } catch (RuntimeException re) {
                // Unchecked exceptions pass through unchanged; any checked exception is wrapped in
                // an AssertionError that keeps the original as its cause.
                throw re;
            } catch (Exception e) {
                throw (Error) new AssertionError(
                    "Impossible Exception").initCause(e);
            }
        }
    
        //////////////////////////////////////////////////////////////////////////
        // Inner classes
        //////////////////////////////////////////////////////////////////////////
    
        protected static class Helper extends AbstractDescriptorBeanHelper {
            /**
             * The same bean this helper was built for, held under this class's type.
             */
            private BrokerFactoryBeanImpl bean;
            protected Helper(BrokerFactoryBeanImpl bean) {
                super(bean );
                this.bean  = bean;
            }
    
            public String getPropertyName(int propIndex) {
                // Every index reaches the default branch, so property names come only from the
                // superclass.
                switch (propIndex) {
                    default: return super.getPropertyName(propIndex);
                }
            }
    
            public int getPropertyIndex(String propName) {
                return super.getPropertyIndex( propName );
            }
    
            public Iterator getChildren() {
                // The iterator list stays empty, so the combined iterator yields no child beans.
                List iterators = new ArrayList();
                return new CombinedIterator(iterators);
            }
    
            protected long computeHashValue(CRC32 crc32) {
                try {
                    StringBuffer buf;
                    
                    // The superclass hash runs first and may already have fed bytes into the
                    // shared crc32. Its result is then added as decimal text: 98765 adds the bytes
                    // of "98765". A result of 0 leaves the buffer empty, so the update adds
                    // nothing and the method returns whatever crc32 already held.
                    long superResult = super.computeHashValue(crc32);
                    buf = new StringBuffer();
                    if( superResult != 0 ) 
                    {
                        buf.append(String.valueOf(superResult));
                    }
                    
                    crc32.update(buf.toString().getBytes());
                    // The value returned is the running checksum of everything fed into crc32 so
                    // far, not just this bean's bytes.
                    return crc32.getValue();
                    
                } catch( Exception e )
                {
                    // This catch takes every Exception, so a RuntimeException from the superclass
                    // also surfaces as an AssertionError, unlike the helper methods that rethrow
                    // it as is.
                    throw (Error) new AssertionError(
                        "Impossible Exception").initCause(e);
                }
            }
    
            protected void computeDiff(AbstractDescriptorBean other_) {
                try {
                    // The superclass diff runs before the cast, so its work is already done when
                    // other_ is of another class. The ClassCastException that follows is caught
                    // below and rethrown as an AssertionError.
                    super.computeDiff(other_);
                    BrokerFactoryBeanImpl other = (BrokerFactoryBeanImpl) other_;
                    
                    
                }
                catch (Exception e) {
                    throw (Error) new AssertionError(
                        "Impossible Exception").initCause(e);
                }
                
            }
    
            protected void applyPropertyUpdate(BeanUpdateEvent event, BeanUpdateEvent.PropertyUpdate update) {
                try {
                    // Both casts run before the derived-update check. An event whose beans are of
                    // another class therefore fails with a ClassCastException even for a derived
                    // update, and that exception is rethrown unchanged.
                    BrokerFactoryBeanImpl original = (BrokerFactoryBeanImpl) event.getSourceBean();
                    BrokerFactoryBeanImpl proposed =
                        (BrokerFactoryBeanImpl) event.getProposedBean();
                    
                    // A derived update never reaches the superclass; every other update is applied
                    // wholly by AbstractDescriptorBeanHelper.
                    if (update.isDerivedUpdate()) return; //ignore derived updates
                                    
                    
                    super.applyPropertyUpdate(event, update);
                } catch (RuntimeException re) {
                    throw re;
                } catch (Exception e)
                {
                    throw (Error) new AssertionError(
                        "Impossible Exception").initCause(e);
                }
            }
    
            protected AbstractDescriptorBean finishCopy (AbstractDescriptorBean initialCopy
                , boolean includeObsolete, List excludeProps) {
                try {
                    // The initial copy must be of this class. After the superclass finishes it
                    // with includeObsolete and excludeProps, the same object is returned.
                    BrokerFactoryBeanImpl copy = (BrokerFactoryBeanImpl) initialCopy;
    
                    super.finishCopy( copy, includeObsolete, excludeProps);
                    return copy;
                }
                catch (RuntimeException re) {
                    throw re;
                }
                catch (Exception e)
                {
                    throw (Error) new AssertionError(
                        "Impossible Exception").initCause(e);
                }
    
            }
    
            protected void inferSubTree(Class clazz,Object annotation) {
                // Only the superclass inference runs; this class contributes no subtree of its
                // own.
                super.inferSubTree(clazz,annotation);
            }
        }
    
        //////////////////////////////////////////////////////////////////////////
        // Schema helpers
        //////////////////////////////////////////////////////////////////////////
    
        
        public weblogic.descriptor.internal.Munger.SchemaHelper _getSchemaHelper() {
        	// Returns null; element names are resolved through _getSchemaHelper2 instead.
        	return null;
        }
    
        public String _getElementName(int propIndex) {
            // Goes through the lazily built static helper, so the first element-name lookup also
            // creates that helper.
            return _getSchemaHelper2().getElementName(propIndex);
        }
    
        public SchemaHelper _getSchemaHelper2() {
            // Built once on first use and then reused by every instance of this class.
            if (_schemaHelper == null) {
                _schemaHelper = new BrokerFactoryBeanImpl.SchemaHelper2();
            }
            return _schemaHelper;
        }
    
        public static class SchemaHelper2 extends AbstractSchemaHelper2 implements SchemaHelper {
    
            public int getPropertyIndex(String name) {
                // The switch reads the name's length, so a null name throws NullPointerException
                // before the superclass is asked; every length falls to the default branch.
                switch (name.length()) {
                    default: return super.getPropertyIndex(name);
                }
            }
    
            public SchemaHelper getSchemaHelper(int propIndex) {
                switch (propIndex) {
                    default: return super.getSchemaHelper( propIndex );
                }
            }
    
            public String getElementName(int propIndex) {
                switch (propIndex) {
                    default: return super.getElementName( propIndex );
                }
            }
        }
    }
