/*
 * Defines a descriptor bean that adds no properties of its own and inherits all state from
 * ExecutionContextNameProviderBeanImpl, so its overrides mostly defer to the superclass. The
 * nested Helper is created through _createHelper and does the per-bean work: it lists child beans,
 * folds the parent's hash into a CRC, and diffs, updates and copies beans by delegating to the
 * parent helper. SchemaHelper2 maps property indices 0, 1 and 2 to the stack, transaction-name and
 * user-object provider child types, and passes every other index to the parent schema helper. One
 * SchemaHelper2 is created on first use and shared by every instance.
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
import weblogic.utils.collections.ArrayIterator;
import weblogic.utils.collections.CombinedIterator;

public class TransactionNameExecutionContextNameProviderBeanImpl
	extends ExecutionContextNameProviderBeanImpl
	implements TransactionNameExecutionContextNameProviderBean, Serializable
{

	/**
	 * With -1 the switch in _initializeProperty reaches default with initOne false and returns
	 * true, so no property gets a default value here.
	 */
	public TransactionNameExecutionContextNameProviderBeanImpl() {
		_initializeProperty( -1 );
	}


	public TransactionNameExecutionContextNameProviderBeanImpl(DescriptorBean parent, int parentPropId
	) {
		super(parent, parentPropId);
		_initializeProperty( -1 );
	}


	/**
	 * The transient flag is set before _initializeProperty runs, which matches the order used by
	 * the other constructors.
	 */
	public TransactionNameExecutionContextNameProviderBeanImpl(DescriptorBean parent, int parentPropId, boolean isTransient
	) {
		super(parent, parentPropId);
		_setTransient(isTransient);
		_initializeProperty( -1 );
	}



	public Object _getKey() {
		return super._getKey();
	}

	public void _validate() throws IllegalArgumentException {
		super._validate();

	}


	/**
	 * _initializeProperty returns false for every index of 0 or more, so those always go to
	 * super._unSet; for example, index 0 sets initOne to true, breaks out of the switch and returns
	 * false. Only a negative index takes the _markSet branch.
	 */
	protected void _unSet(int propIndex) {
		if ( ! _initializeProperty(propIndex) )
			super._unSet(propIndex);
		else
			_markSet(propIndex,false);

	}


    protected AbstractDescriptorBeanHelper _createHelper() {
        return new Helper(this);
    }

	public boolean _isAnythingSet() {
		return super._isAnythingSet();
	}


	/**
	 * Returns true only for a negative index, meaning the call was handled here; any non-negative
	 * index falls through to false. RuntimeExceptions pass through unchanged, and checked
	 * exceptions are rethrown as AssertionError.
	 */
	private boolean _initializeProperty(int propIndex) {
		boolean initOne = propIndex > -1;
		if ( !initOne )
			propIndex = -1;
		try {
			switch (propIndex) {
				default:
					if (initOne) break;
					return true;

			}
		} catch(java.lang.RuntimeException re ) {
			throw re;
		} catch(java.lang.Exception e) {
			throw (Error) new java.lang.AssertionError("Impossible Exception").initCause(e);
		}
		return false;
	}


///////////////////////////////////////////////////////////////////////////
// Helper for this bean's class
///////////////////////////////////////////////////////////////////////////
	protected static class Helper
		extends ExecutionContextNameProviderBeanImpl.Helper
	{
		/**
		 * Holding the concrete type lets getChildren call the three child-provider getters without
		 * a cast.
		 */
		private TransactionNameExecutionContextNameProviderBeanImpl bean;

		protected Helper(TransactionNameExecutionContextNameProviderBeanImpl bean) {
			super(bean);
			this.bean = bean;
		}

		public String getPropertyName(int propIndex) {
			switch (propIndex) {
				default:
					return super.getPropertyName(propIndex);
			}
		}

		public int getPropertyIndex(String propName) {
			return super.getPropertyIndex(propName);
		}

		/**
		 * Adds one single-element iterator for each non-null child, in the order stack,
		 * transaction name, user object. Null children are skipped, so a bean with no children
		 * yields an empty CombinedIterator.
		 */
		public Iterator getChildren() {
			List iterators = new ArrayList();
			if ( bean.getStackExecutionContextNameProvider() != null ) {
				iterators.add( new ArrayIterator( new StackExecutionContextNameProviderBean[] { bean.getStackExecutionContextNameProvider() }) );
			}
			if ( bean.getTransactionNameExecutionContextNameProvider() != null ) {
				iterators.add( new ArrayIterator( new TransactionNameExecutionContextNameProviderBean[] { bean.getTransactionNameExecutionContextNameProvider() }) );
			}
			if ( bean.getUserObjectExecutionContextNameProvider() != null ) {
				iterators.add( new ArrayIterator( new UserObjectExecutionContextNameProviderBean[] { bean.getUserObjectExecutionContextNameProvider() }) );
			}
			return new CombinedIterator(iterators);
		}

        /**
         * The parent hash is appended as decimal text only when it is non-zero, so a parent value
         * of 42 feeds the bytes of "42" into the same CRC. A zero parent value adds no bytes.
         */
        protected long computeHashValue(CRC32 crc) {
            try {
                StringBuffer buf = new StringBuffer();
                long superValue = super.computeHashValue( crc );
                if( superValue != 0 ) {
                	buf.append( String.valueOf( superValue ) );
                }
                crc.update( buf.toString().getBytes() );
                return crc.getValue();
            } catch ( java.lang.Exception e ) {
                throw (Error) new java.lang.AssertionError("Impossible Exception").initCause(e);
            }
        }

        /**
         * Because the catch takes every Exception, a ClassCastException from a bean of another
         * type is rethrown as an AssertionError.
         */
        protected void computeDiff(weblogic.descriptor.internal.AbstractDescriptorBean other) {
            try {
                super.computeDiff( other );
                TransactionNameExecutionContextNameProviderBeanImpl otherTyped = (TransactionNameExecutionContextNameProviderBeanImpl) other;
				return;

            } catch ( java.lang.Exception e ) {
                throw (Error) new java.lang.AssertionError("Impossible Exception").initCause(e);
            }
        }


		protected void applyPropertyUpdate(BeanUpdateEvent event, BeanUpdateEvent.PropertyUpdate update) {
            try {
                TransactionNameExecutionContextNameProviderBeanImpl original =
                        (TransactionNameExecutionContextNameProviderBeanImpl) event.getSourceBean();
                TransactionNameExecutionContextNameProviderBeanImpl proposed =
                        (TransactionNameExecutionContextNameProviderBeanImpl) event.getProposedBean();

                // Derived updates stop here and never reach the parent helper. Unlike computeDiff,
                // this method rethrows RuntimeExceptions such as a failed cast unchanged.
                if (update.isDerivedUpdate()) return;

				super.applyPropertyUpdate(event,update);
			} catch(java.lang.RuntimeException re ) {
				throw re;
			} catch(java.lang.Exception e) {
				throw (Error) new java.lang.AssertionError("Impossible Exception").initCause(e);
			}
		}

		/**
		 * initialCopy must already be an instance of this class; the parent helper fills in the
		 * inherited properties, and the same object is returned.
		 */
		protected AbstractDescriptorBean finishCopy(AbstractDescriptorBean initialCopy, boolean includeObsolete, List excludeProps)
   		{
     		try {
				TransactionNameExecutionContextNameProviderBeanImpl copy = (TransactionNameExecutionContextNameProviderBeanImpl)initialCopy;
				super.finishCopy(copy,includeObsolete,excludeProps);
				return copy;
			} catch(java.lang.RuntimeException re ) {
				throw re;
			} catch(java.lang.Exception e) {
				throw (Error) new java.lang.AssertionError("Impossible Exception").initCause(e);
			}
		}

        protected void inferSubTree( Class clazz, Object annotation ){
			super.inferSubTree( clazz, annotation );
        }
	}


///////////////////////////////////////////////////////////////////////////
// Generating schema helper methods
///////////////////////////////////////////////////////////////////////////
	public Munger.SchemaHelper _getSchemaHelper(){return null;}
	/**
	 * Element names are resolved through the shared schema helper, so the superclass tables answer
	 * every index.
	 */
	public String _getElementName( int propIndex ) {return _getSchemaHelper2().getElementName( propIndex );}
	/**
	 * The first call creates the static helper and later calls reuse it, across all instances of
	 * this class.
	 */
	public SchemaHelper _getSchemaHelper2() {
		if ( _schemaHelper == null ) {
			_schemaHelper = new SchemaHelper2();
		}
		return _schemaHelper;
	}
	private static SchemaHelper2 _schemaHelper;
	/**
	 * Indices 0 to 2 are bean-valued, configurable children. Index 1 returns a helper of this same
	 * class, so the schema can nest a transaction-name provider inside another one.
	 */
	public static class SchemaHelper2 extends ExecutionContextNameProviderBeanImpl.SchemaHelper2 implements SchemaHelper {
		/**
		 * The switch has only a default branch, so names of every length are resolved by the
		 * parent schema helper.
		 */
		public int getPropertyIndex( String name ) {
			switch ( name.length() ) {
				default:	return super.getPropertyIndex( name );
			}
		}

		public SchemaHelper getSchemaHelper( int propIndex ) {
			switch (propIndex) {
				case 0: return new StackExecutionContextNameProviderBeanImpl.SchemaHelper2();
				case 1: return new TransactionNameExecutionContextNameProviderBeanImpl.SchemaHelper2();
				case 2: return new UserObjectExecutionContextNameProviderBeanImpl.SchemaHelper2();
				default: return super.getSchemaHelper( propIndex );
			}
		}
		public String getElementName( int propIndex ) {
			switch (propIndex) {
				default: return super.getElementName( propIndex );
			}
		}
		public boolean isBean( int propIndex ) {
			switch (propIndex) {
				case 0: return true;
				case 1: return true;
				case 2: return true;
				default: return super.isBean( propIndex );
			}
		}
		public boolean isConfigurable( int propIndex ) {
			switch (propIndex) {
				case 0: return true;
				case 1: return true;
				case 2: return true;
				default: return super.isConfigurable( propIndex );
			}
		}
	}

}
