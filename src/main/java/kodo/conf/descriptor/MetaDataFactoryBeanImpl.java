/*
 * Describes a descriptor bean with no properties of its own, so every property operation falls
 * through to AbstractDescriptorBean. _createHelper supplies the nested Helper, which handles name,
 * child, hash, diff, update and copy work by delegating after casting the beans involved to this
 * class. Element-name lookups go through one SchemaHelper2 kept in a static field and shared by
 * all instances. Each constructor ends with _initializeProperty(-1), which returns true without
 * assigning anything.
 */
package kodo.conf.descriptor;

import java.io.Serializable;

import weblogic.descriptor.DescriptorBean;
import weblogic.descriptor.internal.AbstractDescriptorBean;
import weblogic.descriptor.internal.AbstractDescriptorBeanHelper;
import weblogic.descriptor.internal.AbstractSchemaHelper2;
import weblogic.descriptor.internal.Munger;
import weblogic.descriptor.internal.SchemaHelper;

public class MetaDataFactoryBeanImpl extends AbstractDescriptorBean implements MetaDataFactoryBean, Serializable {

	public MetaDataFactoryBeanImpl() {
		_initializeProperty(-1);
	}

	public MetaDataFactoryBeanImpl(DescriptorBean parent, int parentPropId) {
		super(parent, parentPropId);
		_initializeProperty(-1);
	}

	public MetaDataFactoryBeanImpl(DescriptorBean parent, int parentPropId,
			boolean isTransient) {
		super(parent,parentPropId);
		_setTransient(isTransient);
		_initializeProperty(-1);
	}

	public Object _getKey() {
		return super._getKey();
	}

	public void _validate() throws IllegalArgumentException {
		super._validate();
	}

	/**
	 * Any index of zero or more makes _initializeProperty return false, so the superclass unset
	 * runs; only a negative index reaches _markSet(propIndex, false), which clears just the set
	 * flag.
	 */
	protected void _unSet(int propIndex) {
		if (!_initializeProperty(propIndex)) {
			super._unSet(propIndex);
		} else {
			_markSet(propIndex,false);
		}
	}

	protected AbstractDescriptorBeanHelper _createHelper() {
		return new Helper(this);
	}

	public boolean _isAnythingSet() {
		return super._isAnythingSet();
	}

	/**
	 * The switch has only a default case, so the result depends on the sign alone: -1 leaves
	 * initOne false and returns true, while 3 sets initOne, breaks and returns false; no property
	 * is assigned on either path.
	 */
	private boolean _initializeProperty(int propIndex) {
		boolean initOne = propIndex >-1;
		if (!initOne) {
			propIndex = -1;
		}
		try {
			switch (propIndex) {
				default: {
					if (initOne) break;
					else return true;
				}
			}
			return false;
		} catch (RuntimeException re) {
			throw re;
		} catch (Exception e) {
			throw (Error) new AssertionError("Impossible Exception").initCause(e);
		}

	}

	protected static class Helper extends AbstractDescriptorBeanHelper {
		private MetaDataFactoryBeanImpl bean;

		protected Helper(MetaDataFactoryBeanImpl bean) {
			super(bean);
			this.bean = bean;
		}

		public String getPropertyName(int propIndex) {
			switch (propIndex) {
				default: return super.getPropertyName(propIndex);
			}
		}

		public int getPropertyIndex(String propName) {
			return super.getPropertyIndex(propName);
		}

		public java.util.Iterator getChildren() {
			java.util.List iterators = new java.util.ArrayList();
			return new weblogic.utils.collections.CombinedIterator(iterators);
		}

		/**
		 * The same CRC32 is passed to the superclass and then updated here. If the superclass
		 * returns 12345, the bytes of the text "12345" are added. If it returns 0, the buffer
		 * stays empty and the update adds nothing, so the checksum is whatever the superclass
		 * left.
		 */
		protected long computeHashValue(java.util.zip.CRC32 c) {
			try {
				StringBuffer buf = new StringBuffer();
				long superValue = super.computeHashValue(c);
				if (superValue!=0) {
					buf.append(String.valueOf(superValue));
				}
				c.update(buf.toString().getBytes());
				return c.getValue();
			} catch(Exception e) {
				throw (Error) new AssertionError("Impossible Exception").initCause(e);
			}
		}

		/**
		 * Only Exception is caught here, with no separate RuntimeException clause, so a bean of
		 * another class turns its ClassCastException into an AssertionError after the superclass
		 * diff has already run.
		 */
		protected void computeDiff(weblogic.descriptor.internal.AbstractDescriptorBean other) {
			try {
				super.computeDiff(other);
				MetaDataFactoryBeanImpl otherTyped = (MetaDataFactoryBeanImpl) other;
			} catch (Exception e) {
				throw (Error) new AssertionError("Impossible Exception").initCause(e);
			}
		}

		/**
		 * Both event beans must be of this class; a failed cast is rethrown unchanged. Derived
		 * updates return early and all others go to the superclass.
		 */
		protected void applyPropertyUpdate(weblogic.descriptor.BeanUpdateEvent event, weblogic.descriptor.BeanUpdateEvent.PropertyUpdate update) {
			try {
				MetaDataFactoryBeanImpl original = (MetaDataFactoryBeanImpl) event.getSourceBean();
				MetaDataFactoryBeanImpl proposed = (MetaDataFactoryBeanImpl) event.getProposedBean();
				if (update.isDerivedUpdate() ) return;
				super.applyPropertyUpdate(event, update);

			} catch (RuntimeException re) {
				throw re;
			} catch (Exception e) {
				throw (Error) new AssertionError("Impossible Exception").initCause(e);
			}
		}

		protected weblogic.descriptor.internal.AbstractDescriptorBean finishCopy(weblogic.descriptor.internal.AbstractDescriptorBean initialCopy, boolean allowObsolete, java.util.List excludeProps) {
			try {
				MetaDataFactoryBeanImpl copy = (MetaDataFactoryBeanImpl) initialCopy;

				super.finishCopy(copy, allowObsolete, excludeProps);

				return copy;
			} catch (RuntimeException re) {
				throw re;
			} catch (Exception e) {
				throw (Error) new AssertionError("Impossible Exception").initCause(e);
			}
		}

		protected void inferSubTree(Class clazz, Object annotation) {
			super.inferSubTree(clazz,annotation);
		}
	}

	public Munger.SchemaHelper _getSchemaHelper() {
		return null;
	}

	public String _getElementName(int propIndex) {
		return _getSchemaHelper2().getElementName(propIndex);
	}

	/**
	 * Created on the first call and stored statically, so every instance gets back the same helper
	 * afterwards.
	 */
	public SchemaHelper _getSchemaHelper2() {
		if (_schemaHelper==null) {
			_schemaHelper = new SchemaHelper2();
		}
		return _schemaHelper;
	}


	public static class SchemaHelper2 extends AbstractSchemaHelper2 implements SchemaHelper {

		/**
		 * length() is read before delegating, so a null element name throws NullPointerException
		 * here; every length falls to the superclass.
		 */
		public int getPropertyIndex(java.lang.String elementName) {
			switch (elementName.length()) {
				default: return super.getPropertyIndex(elementName);
			}
		}

		public SchemaHelper getSchemaHelper(int propIndex) {
			switch (propIndex) {
				default: return super.getSchemaHelper(propIndex);
			}
		}

		public String getElementName(int propIndex) {
			switch (propIndex) {
				default: return super.getElementName(propIndex);
			}
		}

	}
	private static SchemaHelper2 _schemaHelper;
}
