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

public class SQLFactoryBeanImpl extends AbstractDescriptorBean implements SQLFactoryBean, Serializable {

    public SQLFactoryBeanImpl() {
        _initializeProperty(-1);
    }

    public SQLFactoryBeanImpl( DescriptorBean parent, int parentPropId ) {
        super(parent, parentPropId);
        _initializeProperty(-1);
    }

    public SQLFactoryBeanImpl( DescriptorBean parent, int parentPropId, boolean isTransient ) {
        super(parent, parentPropId);
        _setTransient(isTransient);
        _initializeProperty(-1);
    }

    /**
     * Method used for validation of the current instance
     * @throws IllegalArgumentException  Thrown if validation fails
     */
    @Override
    public void _validate() throws IllegalArgumentException {
        super._validate();
    }

    @Override
    public Object _getKey() {
        return super._getKey();
    }

    /**
     * Method used for resetting attribute to it's default value
     * @param propIndex - index of the property that needs to be reset
     */
    @Override
    protected void _unSet( int propIndex ) {
        // Since _initializeProperty returns false for every index of zero or more, those are
        // always reset by the superclass.
        if (!_initializeProperty(propIndex)) {
            super._unSet(propIndex);
        } else {
            _markSet(propIndex, false);
        }

    }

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
        // This class has no properties of its own. Any negative index ("all") returns true with
        // nothing to reset. Every index of zero or more returns false, so _unSet always hands it
        // to the superclass.
        boolean initOne = propIndex > -1;
        if (!initOne) {
            propIndex = -1;
        }
        try {
        	switch(propIndex)
        	{
        	default:
	            if ( initOne )
	            {
	                break;
	            }

	            return true;
        	}
        	return false;
        }
        catch(RuntimeException e)
        {
        	throw e;
        }
        catch(Exception e)
        {
            throw (Error)(new AssertionError("Impossible Exception")).initCause(e);
        }
    }

    /**
     * Helper class used for comparing, finding
     * diff and updating properties between two beans
     */
    protected static class Helper extends AbstractDescriptorBeanHelper {

        private SQLFactoryBeanImpl bean;

        protected Helper(SQLFactoryBeanImpl impl) {
            super(impl);
            this.bean = impl;
        }

        @Override
        public String getPropertyName(int propIndex) {
        	switch(propIndex)
        	{
        		default:
            		return super.getPropertyName(propIndex);
        	}
        }

        @Override
        public int getPropertyIndex( String propName ) {
        	return super.getPropertyIndex(propName);
        }

        public Iterator getChildren() {
            // This bean has no child beans, so the combined iterator is always empty.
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
                // compute the hash value from the super value
                StringBuffer buf = new StringBuffer();
                // Only the superclass result feeds the buffer. When that result is 0 the buffer is
                // empty, and updating a CRC32 with no bytes leaves its value unchanged. With a
                // result of 12345, the five bytes "12345" are fed in.
                long superVal = super.computeHashValue(crc);
                if (superVal != 0)
                {
                    buf.append(String.valueOf(superVal));
                }

                crc.update(buf.toString().getBytes());
                return crc.getValue();
            } catch (Exception e) {
                throw (Error)(new AssertionError("Impossible Exception")).initCause(e);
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
                // The cast fails for a bean of another type. Beyond that, the superclass does the
                // whole comparison.
                SQLFactoryBeanImpl otherAccessor = (SQLFactoryBeanImpl) abstractBean;
            } catch (Exception e) {
                throw (Error)(new AssertionError("Impossible Exception")).initCause(e);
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
            	// These casts throw ClassCastException for beans of another type. That unchecked
            	// exception is rethrown unchanged below.
            	SQLFactoryBeanImpl original = (SQLFactoryBeanImpl) event.getSourceBean();
            	SQLFactoryBeanImpl proposed = (SQLFactoryBeanImpl) event.getProposedBean();

                // Derived updates are dropped. All other updates go to the superclass, because no
                // property names belong to this class.
                if ( update.isDerivedUpdate() )
                {
                    return;
                }

                super.applyPropertyUpdate(event, update);
                return;
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw (Error)(new AssertionError("Impossible Exception")).initCause(e);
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
            	SQLFactoryBeanImpl copyBean = (SQLFactoryBeanImpl) copy;
                // The superclass copies everything, because this class adds no properties to copy.
                super.finishCopy(copyBean, includeObsolete, excludeProps);

                return copyBean;
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw (Error)(new AssertionError("Impossible Exception")).initCause(e);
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
    // Schema helper methods.
    // =======================================================================

    public Munger.SchemaHelper _getSchemaHelper() { return null; }

    public String _getElementName( int propIndex ) {
        return _getSchemaHelper2().getElementName(propIndex);
    }

    public SchemaHelper _getSchemaHelper2() {

        // A single helper is created lazily and shared by every instance of this class.
        if ( _schemaHelper == null )
        {
            _schemaHelper = new SchemaHelper2();
        }
        return _schemaHelper;

    }

    /**
     * Schema Helper class mapping XML element names to property indexes and back.
     */
    public static class SchemaHelper2 extends AbstractSchemaHelper2 implements SchemaHelper {

        @Override
        public int getPropertyIndex(String elementName) {

        	// No element names belong to this class, so every length falls through to the
        	// superclass lookup.
        	switch(elementName.length())
        	{
	        	default:
	        		return super.getPropertyIndex(elementName);
        	}
		}

        @Override
        public SchemaHelper getSchemaHelper(int propIndex) {
        	// No child schema helpers belong to this class, so every index is resolved by the
        	// superclass.
        	switch(propIndex)
        	{
				default:
					return super.getSchemaHelper(propIndex);
        	}
		}

        @Override
        public String getElementName(int propIndex) {
        	switch(propIndex)
        	{
        		default:
        			return super.getElementName(propIndex);
        	}
		}

    }

    private static SchemaHelper2 _schemaHelper;

}
