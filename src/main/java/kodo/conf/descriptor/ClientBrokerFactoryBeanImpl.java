/*
 * Extends BrokerFactoryBeanImpl with a subclass that again adds no properties, so each operation
 * passes through the parent layer and then AbstractDescriptorBean. Its Helper extends the parent's
 * Helper, so hash, diff, update and copy calls run the parent helper's version (with its own casts
 * and exception handling) before reaching AbstractDescriptorBeanHelper. Its SchemaHelper2 likewise
 * defers to the parent's SchemaHelper2. A static _schemaHelper of its own hides the parent's, so
 * this class caches a separate schema helper. Constructors run the parent's no-op initialisation
 * before this class's own.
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
import weblogic.descriptor.internal.SchemaHelper;
import weblogic.utils.collections.CombinedIterator;

    public class ClientBrokerFactoryBeanImpl
        extends BrokerFactoryBeanImpl
        implements ClientBrokerFactoryBean, Serializable
    {
        /**
         * Hides BrokerFactoryBeanImpl's static field of the same name. The parent class and this
         * subclass each cache their own helper and never share one.
         */
        private static ClientBrokerFactoryBeanImpl.SchemaHelper2 _schemaHelper;
    
        public ClientBrokerFactoryBeanImpl() {
            // The implicit super() has already run BrokerFactoryBeanImpl's private
            // _initializeProperty(-1); this class's own copy then runs and also returns true
            // without doing anything.
            _initializeProperty(-1);
        }
    
        public ClientBrokerFactoryBeanImpl(DescriptorBean parent, int parentPropId) {
            super( parent, parentPropId );
            _initializeProperty(-1);
        }
    
        public ClientBrokerFactoryBeanImpl(DescriptorBean parent, int parentPropId, boolean isTransient) {
            // This calls the parent's two-argument constructor rather than its three-argument one,
            // so isTransient is applied here by _setTransient only after both parent layers have
            // been set up.
            super( parent, parentPropId );
            _setTransient( isTransient );
            _initializeProperty(-1);
        }
    
        public Object _getKey() {
            // No key of its own; the parent classes supply it.
            return super._getKey();
        }
    
        /**
         * Validates property settings for this bean.
         */
        public void _validate()
            throws IllegalArgumentException
        {
            // Runs the parent's validation, which itself defers to AbstractDescriptorBean; this
            // class adds no checks.
            super._validate();
        }
    
        //////////////////////////////////////////////////////////////////////////
        // General methods
        //////////////////////////////////////////////////////////////////////////
    
        protected void _unSet(int propIndex) {
            // An index of zero or more makes this return false, so super._unSet runs
            // BrokerFactoryBeanImpl._unSet. That method makes the same check and passes the index
            // on to AbstractDescriptorBean. For example, _unSet(2) crosses both layers before
            // anything is reset.
            boolean wasInitialized = _initializeProperty(propIndex);
            if (!wasInitialized) {
                super._unSet(propIndex);
            } else {
                _markSet(propIndex, false);
            }
        }
    
        protected weblogic.descriptor.internal.AbstractDescriptorBeanHelper _createHelper() {
            // Returns this class's Helper, which overrides the parent helper that
            // BrokerFactoryBeanImpl._createHelper would build.
            return new ClientBrokerFactoryBeanImpl.Helper(this);
        }
    
        public boolean _isAnythingSet() {
            // True only when a parent layer reports something set, since this class defines
            // nothing.
            if (super._isAnythingSet()) return true;
            return false;
        }
    
        //////////////////////////////////////////////////////////////////////////
        // Property initializers
        //////////////////////////////////////////////////////////////////////////
    
        private boolean _initializeProperty(int propIndex) {
            // A negative index becomes -1 and returns true with no work; any index of zero or more
            // returns false, sending _unSet to the parent. For example, -4 gives true and 1 gives
            // false.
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
                // Unchecked exceptions keep their type; checked ones are wrapped in an
                // AssertionError with the original as cause.
                throw re;
            } catch (Exception e) {
                throw (Error) new AssertionError(
                    "Impossible Exception").initCause(e);
            }
        }
    
        //////////////////////////////////////////////////////////////////////////
        // Inner classes
        //////////////////////////////////////////////////////////////////////////
    
        protected static class Helper extends BrokerFactoryBeanImpl.Helper {
            /**
             * The parent Helper keeps its own private reference to the same bean; this field holds
             * it typed as this class.
             */
            private ClientBrokerFactoryBeanImpl bean;
    
			protected Helper(ClientBrokerFactoryBeanImpl bean) {
                super(bean );
                this.bean  = bean;
            }
    
            public String getPropertyName(int propIndex) {
                switch (propIndex) {
                    // Falls through to the parent helper, which in turn defers to
                    // AbstractDescriptorBeanHelper.
                    default: return super.getPropertyName(propIndex);
                }
            }
    
            public int getPropertyIndex(String propName) {
                return super.getPropertyIndex( propName );
            }
    
			public Iterator getChildren() {
                // Replaces the parent's getChildren instead of extending it; both yield an empty
                // iterator, so the bean has no children.
                List iterators = new ArrayList();
                return new CombinedIterator(iterators);
            }
    
            protected long computeHashValue(CRC32 crc32) {
                try {
                    StringBuffer buf;
                    
                    // super here is BrokerFactoryBeanImpl.Helper, which has already fed its own
                    // result's digits into crc32 and returned the running checksum. That value,
                    // say 4021, is fed again as the text "4021", so each layer's result is mixed
                    // into the checksum in turn. A zero result adds nothing here.
                    long superResult = super.computeHashValue(crc32);
                    buf = new StringBuffer();
                    if( superResult != 0 ) 
                    {
                        buf.append(String.valueOf(superResult));
                    }
                    
                    crc32.update(buf.toString().getBytes());
                    // Returns the checksum built up across both helper layers in the shared crc32.
                    return crc32.getValue();
                    
                } catch( Exception e )
                {
                    // Any Exception, including an unchecked one, becomes an AssertionError here.
                    // An AssertionError already thrown by the parent helper is an Error, so it
                    // passes through untouched.
                    throw (Error) new AssertionError(
                        "Impossible Exception").initCause(e);
                }
            }
    
            protected void computeDiff(AbstractDescriptorBean other_) {
                try {
                    // The parent computeDiff runs first and casts other_ to BrokerFactoryBeanImpl.
                    // A bean of neither class fails there, and its AssertionError passes through
                    // this catch unchanged. A plain BrokerFactoryBeanImpl passes the parent's cast
                    // but fails this one, and that ClassCastException is wrapped here.
                    super.computeDiff(other_);
                    ClientBrokerFactoryBeanImpl other = (ClientBrokerFactoryBeanImpl) other_;
                    
                    
                }
                catch (Exception e) {
                    throw (Error) new AssertionError(
                        "Impossible Exception").initCause(e);
                }
                
            }
    
            protected void applyPropertyUpdate(BeanUpdateEvent event, BeanUpdateEvent.PropertyUpdate update) {
                try {
                    // These casts run before the parent helper's own casts, so an event holding a
                    // plain BrokerFactoryBeanImpl fails here with a ClassCastException, rethrown
                    // unchanged.
                    ClientBrokerFactoryBeanImpl original = (ClientBrokerFactoryBeanImpl) event.getSourceBean();
                    ClientBrokerFactoryBeanImpl proposed =
                        (ClientBrokerFactoryBeanImpl) event.getProposedBean();
                    
                    // A derived update returns here before the parent helper's own derived check
                    // is reached; every other update goes through the parent helper to
                    // AbstractDescriptorBeanHelper.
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
                    // The copy must be of this class. The parent's finishCopy casts it again and
                    // finishes it, and this method returns the same object.
                    ClientBrokerFactoryBeanImpl copy = (ClientBrokerFactoryBeanImpl) initialCopy;
    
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
                // Runs the parent helper's inference, which itself defers to
                // AbstractDescriptorBeanHelper; nothing further is inferred here.
                super.inferSubTree(clazz,annotation);
            }
        }
    
        //////////////////////////////////////////////////////////////////////////
        // Schema helpers
        //////////////////////////////////////////////////////////////////////////
    
        
        public weblogic.descriptor.internal.Munger.SchemaHelper _getSchemaHelper() {
        	// Null, like the parent's; names are resolved through _getSchemaHelper2.
        	return null;
        }
    
        public String _getElementName(int propIndex) {
            // Uses this class's cached helper, which first passes the lookup to
            // BrokerFactoryBeanImpl.SchemaHelper2.
            return _getSchemaHelper2().getElementName(propIndex);
        }
    
        public SchemaHelper _getSchemaHelper2() {
            // Fills this class's own static field on first use; the parent's cached helper is
            // neither read nor reused.
            if (_schemaHelper == null) {
                _schemaHelper = new ClientBrokerFactoryBeanImpl.SchemaHelper2();
            }
            return _schemaHelper;
        }
    
        public static class SchemaHelper2 extends BrokerFactoryBeanImpl.SchemaHelper2 implements SchemaHelper {
    
            public int getPropertyIndex(String name) {
                // A null name fails with NullPointerException at name.length() here, before either
                // parent helper is consulted; every length goes to the parent.
                switch (name.length()) {
                    default: return super.getPropertyIndex(name);
                }
            }
    
            public SchemaHelper getSchemaHelper(int propIndex) {
                switch (propIndex) {
                    // Every index passes through the parent's SchemaHelper2 to
                    // AbstractSchemaHelper2.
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
