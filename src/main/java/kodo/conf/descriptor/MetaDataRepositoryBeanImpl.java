/*
 * Describes a descriptor bean that declares no properties, so field handling, validation, copying
 * and diffing all rest on AbstractDescriptorBean. The bean and its nested Helper work as a pair:
 * the framework gets the Helper from _createHelper and calls it with beans that it casts back to
 * this class. The bean resolves schema element names through a SchemaHelper2 created once and held
 * statically for every instance.
 */
package kodo.conf.descriptor;

import java.io.Serializable;

import weblogic.descriptor.DescriptorBean;
import weblogic.descriptor.internal.AbstractDescriptorBean;
import weblogic.descriptor.internal.AbstractDescriptorBeanHelper;
import weblogic.descriptor.internal.AbstractSchemaHelper2;
import weblogic.descriptor.internal.Munger;
import weblogic.descriptor.internal.SchemaHelper;

public class MetaDataRepositoryBeanImpl extends AbstractDescriptorBean implements MetaDataRepositoryBean, Serializable {

	public MetaDataRepositoryBeanImpl() {
		_initializeProperty(-1);
	}

	public MetaDataRepositoryBeanImpl(DescriptorBean parent, int parentPropId) {
		super(parent, parentPropId);
		_initializeProperty(-1);
	}

	public MetaDataRepositoryBeanImpl(DescriptorBean parent, int parentPropId,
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
	 * For a non-negative index _initializeProperty yields false and the superclass clears the
	 * value. A negative index yields true, and only the set flag is cleared.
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
	 * Reports true only for a negative index such as -1, as the constructors pass. Any index of
	 * zero or more breaks out of the default case and returns false. No state changes in either
	 * case.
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
		private MetaDataRepositoryBeanImpl bean;

		protected Helper(MetaDataRepositoryBeanImpl bean) {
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

		/**
		 * No iterator is ever added, so callers walking children of this bean see an empty
		 * sequence.
		 */
		public java.util.Iterator getChildren() {
			java.util.List iterators = new java.util.ArrayList();
			return new weblogic.utils.collections.CombinedIterator(iterators);
		}

		/**
		 * The superclass value is appended as decimal text only when non-zero; for 42 the bytes of
		 * "42" go into the same CRC32 the superclass used. A zero value adds no bytes.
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
		 * The cast runs after super.computeDiff. Because the catch takes every Exception, a
		 * mismatched bean ends as an AssertionError rather than a ClassCastException.
		 */
		protected void computeDiff(weblogic.descriptor.internal.AbstractDescriptorBean other) {
			try {
				super.computeDiff(other);
				MetaDataRepositoryBeanImpl otherTyped = (MetaDataRepositoryBeanImpl) other;
			} catch (Exception e) {
				throw (Error) new AssertionError("Impossible Exception").initCause(e);
			}
		}

		protected void applyPropertyUpdate(weblogic.descriptor.BeanUpdateEvent event, weblogic.descriptor.BeanUpdateEvent.PropertyUpdate update) {
			try {
				MetaDataRepositoryBeanImpl original = (MetaDataRepositoryBeanImpl) event.getSourceBean();
				MetaDataRepositoryBeanImpl proposed = (MetaDataRepositoryBeanImpl) event.getProposedBean();
				if (update.isDerivedUpdate() ) return;
				super.applyPropertyUpdate(event, update);

			} catch (RuntimeException re) {
				throw re;
			} catch (Exception e) {
				throw (Error) new AssertionError("Impossible Exception").initCause(e);
			}
		}

		/**
		 * Hands back the very object received, once the superclass has filled it; initialCopy must
		 * already be of this class.
		 */
		protected weblogic.descriptor.internal.AbstractDescriptorBean finishCopy(weblogic.descriptor.internal.AbstractDescriptorBean initialCopy, boolean allowObsolete, java.util.List excludeProps) {
			try {
				MetaDataRepositoryBeanImpl copy = (MetaDataRepositoryBeanImpl) initialCopy;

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

	/**
	 * Always returns null; element-name lookups in this class use _getSchemaHelper2 instead.
	 */
	public Munger.SchemaHelper _getSchemaHelper() {
		return null;
	}

	public String _getElementName(int propIndex) {
		return _getSchemaHelper2().getElementName(propIndex);
	}

	public SchemaHelper _getSchemaHelper2() {
		if (_schemaHelper==null) {
			_schemaHelper = new SchemaHelper2();
		}
		return _schemaHelper;
	}


	public static class SchemaHelper2 extends AbstractSchemaHelper2 implements SchemaHelper {

		/**
		 * A null element name fails on length() before the superclass is asked.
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
