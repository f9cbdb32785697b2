/*
 * Defines a descriptor bean with no properties and no child beans, so every hook defers to
 * AbstractDescriptorBean and its helper. The Helper reports an empty child list and computes
 * hashes, diffs, updates and copies only through the base helper. SchemaHelper2 passes every index
 * and name lookup to AbstractSchemaHelper2. One SchemaHelper2 is created on first use and shared
 * by all instances.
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

public class ConnectionDecoratorBeanImpl
	extends AbstractDescriptorBean
	implements ConnectionDecoratorBean, Serializable
{

	/**
	 * Calling _initializeProperty with -1 returns true at once, because this class has no property
	 * defaults to set.
	 */
	public ConnectionDecoratorBeanImpl() {
		_initializeProperty( -1 );
	}


	public ConnectionDecoratorBeanImpl(DescriptorBean parent, int parentPropId
	) {
		super(parent, parentPropId);
		_initializeProperty( -1 );
	}


	/**
	 * _setTransient runs before _initializeProperty, the same order the other constructors follow.
	 */
	public ConnectionDecoratorBeanImpl(DescriptorBean parent, int parentPropId, boolean isTransient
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
	 * A non-negative index makes _initializeProperty return false, so super._unSet handles it; for
	 * example, index 3 gives initOne true and breaks to false. Only a negative index reaches
	 * _markSet.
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
	 * Returns true only when propIndex is negative; the switch has no cases, so any real index
	 * falls through to false. Checked exceptions are rethrown as AssertionError.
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
		extends AbstractDescriptorBeanHelper
	{
		private ConnectionDecoratorBeanImpl bean;

		protected Helper(ConnectionDecoratorBeanImpl bean) {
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
		 * No child beans are ever added, so callers always receive an empty CombinedIterator.
		 */
		public Iterator getChildren() {
			List iterators = new ArrayList();
			return new CombinedIterator(iterators);
		}

        /**
         * The base helper's hash is written as decimal text into the CRC only when it is non-zero;
         * for example, 7 adds the bytes of "7". The CRC's current value is returned.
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
         * A bean of another class fails the cast, and the catch-all rethrows that failure as an
         * AssertionError.
         */
        protected void computeDiff(weblogic.descriptor.internal.AbstractDescriptorBean other) {
            try {
                super.computeDiff( other );
                ConnectionDecoratorBeanImpl otherTyped = (ConnectionDecoratorBeanImpl) other;
				return;

            } catch ( java.lang.Exception e ) {
                throw (Error) new java.lang.AssertionError("Impossible Exception").initCause(e);
            }
        }


		protected void applyPropertyUpdate(BeanUpdateEvent event, BeanUpdateEvent.PropertyUpdate update) {
            try {
                ConnectionDecoratorBeanImpl original =
                        (ConnectionDecoratorBeanImpl) event.getSourceBean();
                ConnectionDecoratorBeanImpl proposed =
                        (ConnectionDecoratorBeanImpl) event.getProposedBean();

                // Derived updates are dropped before reaching the base helper. RuntimeExceptions,
                // including a failed cast of the source or proposed bean, are rethrown unchanged.
                if (update.isDerivedUpdate()) return;

				super.applyPropertyUpdate(event,update);
			} catch(java.lang.RuntimeException re ) {
				throw re;
			} catch(java.lang.Exception e) {
				throw (Error) new java.lang.AssertionError("Impossible Exception").initCause(e);
			}
		}

		/**
		 * The base helper copies the common state onto initialCopy, which must be an instance of
		 * this class, and that same object is returned.
		 */
		protected AbstractDescriptorBean finishCopy(AbstractDescriptorBean initialCopy, boolean includeObsolete, List excludeProps)
   		{
     		try {
				ConnectionDecoratorBeanImpl copy = (ConnectionDecoratorBeanImpl)initialCopy;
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
	 * Element names come from the shared SchemaHelper2, which forwards every index to
	 * AbstractSchemaHelper2.
	 */
	public String _getElementName( int propIndex ) {return _getSchemaHelper2().getElementName( propIndex );}
	/**
	 * The static helper is built on the first call and reused afterwards by every instance.
	 */
	public SchemaHelper _getSchemaHelper2() {
		if ( _schemaHelper == null ) {
			_schemaHelper = new SchemaHelper2();
		}
		return _schemaHelper;
	}
	private static SchemaHelper2 _schemaHelper;
	public static class SchemaHelper2 extends AbstractSchemaHelper2 implements SchemaHelper {
		/**
		 * Has only a default branch, so every name is resolved by AbstractSchemaHelper2 whatever
		 * its length.
		 */
		public int getPropertyIndex( String name ) {
			switch ( name.length() ) {
				default:	return super.getPropertyIndex( name );
			}
		}

		public SchemaHelper getSchemaHelper( int propIndex ) {
			switch (propIndex) {
				default: return super.getSchemaHelper( propIndex );
			}
		}
		public String getElementName( int propIndex ) {
			switch (propIndex) {
				default: return super.getElementName( propIndex );
			}
		}
	}

}
