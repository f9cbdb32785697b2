/*
 * Supplies a descriptor bean that defines no properties, so all of its state handling comes from
 * AbstractDescriptorBean. Construction runs an initialiser that has nothing to set. Unsetting a
 * property defers to the superclass for any real index. Its Helper, built fresh by _createHelper,
 * casts incoming beans to this class and forwards diff, copy, update, inference and hash work to
 * AbstractDescriptorBeanHelper. Schema lookups go through one static SchemaHelper2, created
 * lazily, which defers every index and name to AbstractSchemaHelper2.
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

    public class ClassResolverBeanImpl
        extends AbstractDescriptorBean
        implements ClassResolverBean, Serializable
    {
        /**
         * Holds the one schema helper shared across all instances; null until _getSchemaHelper2
         * first builds it.
         */
        private static SchemaHelper2 _schemaHelper;
    
        public ClassResolverBeanImpl() {
            // Calling the initialiser with -1 returns true immediately; there are no property
            // defaults to apply.
            _initializeProperty(-1);
        }
    
        public ClassResolverBeanImpl(DescriptorBean parent, int parentPropId) {
            super( parent, parentPropId );
            _initializeProperty(-1);
        }
    
        public ClassResolverBeanImpl(DescriptorBean parent, int parentPropId, boolean isTransient) {
            super( parent, parentPropId );
            // Transience follows isTransient, applied after super installs the parent and before
            // initialisation.
            _setTransient( isTransient );
            _initializeProperty(-1);
        }
    
        public Object _getKey() {
            // The key comes solely from the superclass.
            return super._getKey();
        }
    
        /**
         * Validates property settings for this bean.
         */
        public void _validate()
            throws IllegalArgumentException
        {
            // Delegates all checks to the superclass, as this bean adds no settings of its own.
            super._validate();
        }
    
        //////////////////////////////////////////////////////////////////////////
        // General methods
        //////////////////////////////////////////////////////////////////////////
    
        protected void _unSet(int propIndex) {
            // For an index such as 5, _initializeProperty returns false and super._unSet resets
            // it. Only a negative index returns true and goes to _markSet, still carrying its
            // original negative value.
            boolean wasInitialized = _initializeProperty(propIndex);
            if (!wasInitialized) {
                super._unSet(propIndex);
            } else {
                _markSet(propIndex, false);
            }
        }
    
        protected weblogic.descriptor.internal.AbstractDescriptorBeanHelper _createHelper() {
            // Builds a new Helper per call; that helper holds this bean and implements the
            // bean-specific diff, copy, update and hash steps.
            return new ClassResolverBeanImpl.Helper(this);
        }
    
        public boolean _isAnythingSet() {
            // Returns true only when the superclass has something set, because this class adds no
            // properties.
            if (super._isAnythingSet()) return true;
            return false;
        }
    
        //////////////////////////////////////////////////////////////////////////
        // Property initializers
        //////////////////////////////////////////////////////////////////////////
    
        private boolean _initializeProperty(int propIndex) {
            // Every negative index collapses to -1, the request to initialise all properties,
            // which returns true with nothing to do. An index of zero or more breaks out of the
            // default case and returns false. For example, -2 returns true and 9 returns false.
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
                // Runtime exceptions are rethrown untouched; checked ones become an AssertionError
                // with the original as its cause.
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
             * This helper's bean, typed as this class.
             */
            private ClassResolverBeanImpl bean;
            protected Helper(ClassResolverBeanImpl bean) {
                super(bean );
                this.bean  = bean;
            }
    
            public String getPropertyName(int propIndex) {
                // With only a default branch, every index is named by the superclass.
                switch (propIndex) {
                    default: return super.getPropertyName(propIndex);
                }
            }
    
            public int getPropertyIndex(String propName) {
                return super.getPropertyIndex( propName );
            }
    
            public Iterator getChildren() {
                // Returns a combined iterator over an empty list, so the bean reports no children.
                List iterators = new ArrayList();
                return new CombinedIterator(iterators);
            }
    
            protected long computeHashValue(CRC32 crc32) {
                try {
                    StringBuffer buf;
                    
                    // The superclass result is computed first and may already have fed crc32. A
                    // non-zero result, say 77, is then added as the bytes of "77"; a zero result
                    // adds no bytes.
                    long superResult = super.computeHashValue(crc32);
                    buf = new StringBuffer();
                    if( superResult != 0 ) 
                    {
                        buf.append(String.valueOf(superResult));
                    }
                    
                    crc32.update(buf.toString().getBytes());
                    // The value is crc32's running checksum, covering both the superclass input
                    // and this method's digits.
                    return crc32.getValue();
                    
                } catch( Exception e )
                {
                    // Because this catch takes Exception, even an unchecked failure in the
                    // superclass is rethrown as an AssertionError.
                    throw (Error) new AssertionError(
                        "Impossible Exception").initCause(e);
                }
            }
    
            protected void computeDiff(AbstractDescriptorBean other_) {
                try {
                    // The superclass diff runs before the cast. An other_ of a different class
                    // therefore fails only after that diff, and the ClassCastException is rethrown
                    // below as an AssertionError.
                    super.computeDiff(other_);
                    ClassResolverBeanImpl other = (ClassResolverBeanImpl) other_;
                    
                    
                }
                catch (Exception e) {
                    throw (Error) new AssertionError(
                        "Impossible Exception").initCause(e);
                }
                
            }
    
            protected void applyPropertyUpdate(BeanUpdateEvent event, BeanUpdateEvent.PropertyUpdate update) {
                try {
                    // These casts run before the derived check. An event carrying beans of another
                    // class throws a ClassCastException, which is rethrown unchanged even if the
                    // update is derived.
                    ClassResolverBeanImpl original = (ClassResolverBeanImpl) event.getSourceBean();
                    ClassResolverBeanImpl proposed =
                        (ClassResolverBeanImpl) event.getProposedBean();
                    
                    // Derived updates are dropped before they reach the superclass; all others are
                    // applied there.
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
                    // The initial copy must be of this class. It is finished by the superclass
                    // with includeObsolete and excludeProps, and the same object is returned.
                    ClassResolverBeanImpl copy = (ClassResolverBeanImpl) initialCopy;
    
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
                // Leaves inference entirely to the superclass; there is no subtree of this bean's
                // own.
                super.inferSubTree(clazz,annotation);
            }
        }
    
        //////////////////////////////////////////////////////////////////////////
        // Schema helpers
        //////////////////////////////////////////////////////////////////////////
    
        
        public weblogic.descriptor.internal.Munger.SchemaHelper _getSchemaHelper() {
        	// Yields null; element names are served by _getSchemaHelper2 instead.
        	return null;
        }
    
        public String _getElementName(int propIndex) {
            // Uses the cached static helper, so the first call here also creates it.
            return _getSchemaHelper2().getElementName(propIndex);
        }
    
        public SchemaHelper _getSchemaHelper2() {
            // Instantiated only on first use and then shared by every instance of this class.
            if (_schemaHelper == null) {
                _schemaHelper = new ClassResolverBeanImpl.SchemaHelper2();
            }
            return _schemaHelper;
        }
    
        public static class SchemaHelper2 extends AbstractSchemaHelper2 implements SchemaHelper {
    
            public int getPropertyIndex(String name) {
                // Reading name.length() makes a null name throw NullPointerException before
                // delegation; all lengths fall to the default branch.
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
