/*
 * Provides a descriptor bean with no properties of its own, layered directly on
 * AbstractDescriptorBean. The constructors run a no-op property initialiser. Unset, validation,
 * key and anything-set queries fall straight through to the superclass. A nested Helper, created
 * per call by _createHelper, casts every bean it is given to this class and then defers diff,
 * copy, update, inference and hashing to AbstractDescriptorBeanHelper. A static SchemaHelper2,
 * created on first demand, maps element names and indices by deferring to AbstractSchemaHelper2.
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

    public class BrokerImplBeanImpl
        extends AbstractDescriptorBean
        implements BrokerImplBean, Serializable
    {
        /**
         * Class-wide cache for the schema helper. It is null until the first _getSchemaHelper2
         * call and the same instance afterwards.
         */
        private static SchemaHelper2 _schemaHelper;
    
        public BrokerImplBeanImpl() {
            // _initializeProperty(-1) asks for all properties and returns true without doing
            // anything, since no defaults exist here.
            _initializeProperty(-1);
        }
    
        public BrokerImplBeanImpl(DescriptorBean parent, int parentPropId) {
            super( parent, parentPropId );
            _initializeProperty(-1);
        }
    
        public BrokerImplBeanImpl(DescriptorBean parent, int parentPropId, boolean isTransient) {
            super( parent, parentPropId );
            // isTransient decides transience only after super has attached the parent, and before
            // the property initialiser runs.
            _setTransient( isTransient );
            _initializeProperty(-1);
        }
    
        public Object _getKey() {
            // No key is derived here; the superclass supplies it unchanged.
            return super._getKey();
        }
    
        /**
         * Validates property settings for this bean.
         */
        public void _validate()
            throws IllegalArgumentException
        {
            // Validity rests entirely on the superclass, because there is nothing of this bean's
            // own to check.
            super._validate();
        }
    
        //////////////////////////////////////////////////////////////////////////
        // General methods
        //////////////////////////////////////////////////////////////////////////
    
        protected void _unSet(int propIndex) {
            // An index of zero or more makes _initializeProperty return false, so it is reset by
            // super._unSet. A negative one, such as -3, gets true and is passed as -3 to
            // _markSet(-3, false), because the normalisation to -1 happened only inside the
            // initialiser.
            boolean wasInitialized = _initializeProperty(propIndex);
            if (!wasInitialized) {
                super._unSet(propIndex);
            } else {
                _markSet(propIndex, false);
            }
        }
    
        protected weblogic.descriptor.internal.AbstractDescriptorBeanHelper _createHelper() {
            // A fresh Helper is created on every call; it holds this bean and supplies the bean's
            // diff, copy, update and hash behaviour.
            return new BrokerImplBeanImpl.Helper(this);
        }
    
        public boolean _isAnythingSet() {
            // Reports true only through the superclass, because this bean owns no settable
            // properties.
            if (super._isAnythingSet()) return true;
            return false;
        }
    
        //////////////////////////////////////////////////////////////////////////
        // Property initializers
        //////////////////////////////////////////////////////////////////////////
    
        private boolean _initializeProperty(int propIndex) {
            // Any negative index is treated as -1, meaning all properties. The lone default case
            // returns true for -1 and breaks to return false for any index of zero or more: -1
            // gives true and 0 gives false.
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
                // RuntimeExceptions keep their type; anything checked becomes an AssertionError
                // whose cause is the original.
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
             * Refers to the bean passed to the constructor, typed as this class.
             */
            private BrokerImplBeanImpl bean;
            protected Helper(BrokerImplBeanImpl bean) {
                super(bean );
                this.bean  = bean;
            }
    
            public String getPropertyName(int propIndex) {
                // No case matches a specific index, so every lookup reaches the superclass.
                switch (propIndex) {
                    default: return super.getPropertyName(propIndex);
                }
            }
    
            public int getPropertyIndex(String propName) {
                return super.getPropertyIndex( propName );
            }
    
            public Iterator getChildren() {
                // Nothing is added to the iterator list, so iterating the result finds no
                // children.
                List iterators = new ArrayList();
                return new CombinedIterator(iterators);
            }
    
            protected long computeHashValue(CRC32 crc32) {
                try {
                    StringBuffer buf;
                    
                    // The superclass result is added to crc32 as decimal digits only when it is
                    // non-zero. For 1024, the bytes of "1024" are fed; for 0, an empty string is
                    // fed and the checksum is unchanged. The superclass call itself may have
                    // updated crc32 already.
                    long superResult = super.computeHashValue(crc32);
                    buf = new StringBuffer();
                    if( superResult != 0 ) 
                    {
                        buf.append(String.valueOf(superResult));
                    }
                    
                    crc32.update(buf.toString().getBytes());
                    // Returns the checksum accumulated in the shared crc32, which includes
                    // whatever the superclass fed in.
                    return crc32.getValue();
                    
                } catch( Exception e )
                {
                    // Every Exception, including an unchecked one from the superclass, is turned
                    // into an AssertionError here.
                    throw (Error) new AssertionError(
                        "Impossible Exception").initCause(e);
                }
            }
    
            protected void computeDiff(AbstractDescriptorBean other_) {
                try {
                    // super.computeDiff completes before the cast. If other_ is not a
                    // BrokerImplBeanImpl, the resulting ClassCastException is caught below and
                    // rethrown as an AssertionError.
                    super.computeDiff(other_);
                    BrokerImplBeanImpl other = (BrokerImplBeanImpl) other_;
                    
                    
                }
                catch (Exception e) {
                    throw (Error) new AssertionError(
                        "Impossible Exception").initCause(e);
                }
                
            }
    
            protected void applyPropertyUpdate(BeanUpdateEvent event, BeanUpdateEvent.PropertyUpdate update) {
                try {
                    // The casts of both source and proposed beans come first. A mismatched event
                    // type therefore throws a ClassCastException before derived updates are
                    // filtered, and the catch rethrows it unchanged.
                    BrokerImplBeanImpl original = (BrokerImplBeanImpl) event.getSourceBean();
                    BrokerImplBeanImpl proposed =
                        (BrokerImplBeanImpl) event.getProposedBean();
                    
                    // Stopping here keeps derived updates away from the superclass; all others are
                    // applied entirely by AbstractDescriptorBeanHelper.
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
                    // The cast requires the initial copy to be of this class. The superclass
                    // finishes it using includeObsolete and excludeProps, and the same instance is
                    // returned.
                    BrokerImplBeanImpl copy = (BrokerImplBeanImpl) initialCopy;
    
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
                // Inference is left wholly to the superclass, since this bean has no child
                // elements of its own.
                super.inferSubTree(clazz,annotation);
            }
        }
    
        //////////////////////////////////////////////////////////////////////////
        // Schema helpers
        //////////////////////////////////////////////////////////////////////////
    
        
        public weblogic.descriptor.internal.Munger.SchemaHelper _getSchemaHelper() {
        	// Always null here; element-name lookups use _getSchemaHelper2.
        	return null;
        }
    
        public String _getElementName(int propIndex) {
            // Resolves through the cached static helper, creating it if this is the first lookup.
            return _getSchemaHelper2().getElementName(propIndex);
        }
    
        public SchemaHelper _getSchemaHelper2() {
            // Created on first use and shared by every instance of this class from then on.
            if (_schemaHelper == null) {
                _schemaHelper = new BrokerImplBeanImpl.SchemaHelper2();
            }
            return _schemaHelper;
        }
    
        public static class SchemaHelper2 extends AbstractSchemaHelper2 implements SchemaHelper {
    
            public int getPropertyIndex(String name) {
                // Switching on name.length() throws NullPointerException for a null name before
                // the superclass is consulted; every length falls to the default branch.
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
