/*
 * Implements a descriptor bean that has no properties of its own: each hook either forwards to the
 * base descriptor classes or runs a pass-through step around them. _createHelper binds a Helper to
 * this bean. That Helper hashes, diffs, applies updates and copies by calling the superclass first
 * and adding nothing, and it reports no children. Element names come from one SchemaHelper2 held
 * in a static field, built on first use and shared by all instances.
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
import weblogic.descriptor.internal.Munger;
import weblogic.descriptor.internal.SchemaHelper;
import weblogic.utils.collections.CombinedIterator;

public class FilterListenerBeanImpl extends AbstractDescriptorBean implements FilterListenerBean, Serializable {

	/**
	 * Null until the first _getSchemaHelper2 call, then shared by every instance of this class.
	 */
	private static SchemaHelper2 _schemaHelper;

	public FilterListenerBeanImpl() {
		// With -1 the initializer takes its default branch and returns true without assigning
		// anything, so construction leaves all state to the superclass.
		_initializeProperty(-1);
	}

	public FilterListenerBeanImpl(DescriptorBean parent, int parentPropId) {
		super(parent, parentPropId);
		_initializeProperty(-1);
	}

	public FilterListenerBeanImpl(DescriptorBean parent, int parentPropId,
			boolean isTransient) {
		super(parent, parentPropId);
		_setTransient(isTransient);
		_initializeProperty(-1);
	}

	public Object _getKey() {
		return super._getKey();
	}

	public void _validate() throws IllegalArgumentException {
		super._validate();
	}

	protected void _unSet(int idx) {
		// _initializeProperty returns false for any index of 0 or more, so _unSet(2) reaches
		// super._unSet(2), while _unSet(-1) only calls _markSet(-1, false).
		if (!_initializeProperty(idx)) {
			super._unSet(idx);
		} else {
			_markSet(idx, false);
		}
	}

	protected AbstractDescriptorBeanHelper _createHelper() {
		return new Helper(this);
	}

	public boolean _isAnythingSet() {
		return super._isAnythingSet();
	}

	/**
	 * The switch holds only a default branch, so any negative idx (normalized to -1) returns true
	 * and any idx of 0 or more returns false; no property is ever assigned.
	 */
	private boolean _initializeProperty(int idx) {
		boolean initOne = idx > -1;
		if (!initOne)
			idx = -1;
		try {
			switch (idx) {
			default:
				if (initOne)
					break;
				else
					return true;
			}
			return false;
		} catch (RuntimeException ex) {
			throw ex;
		} catch (Exception ex) {
			// Checked exceptions are wrapped in AssertionError with the cause kept, while runtime
			// exceptions pass through unchanged.
			throw (Error) new AssertionError("Impossible Exception").initCause(ex);
		}
	}

	protected static class Helper extends AbstractDescriptorBeanHelper {
		private FilterListenerBeanImpl bean;

		protected Helper(FilterListenerBeanImpl bean) {
			super(bean);
			this.bean = bean;
		}

		public String getPropertyName(int propIndex) {
			switch (propIndex) {
			}
			return super.getPropertyName(propIndex);
		}

		public int getPropertyIndex(String propName) {
			return super.getPropertyIndex(propName);
		}

		public Iterator getChildren() {
			// The list stays empty, so the combined iterator contributes no child beans at this
			// level.
			List iterators = new ArrayList();
			return new CombinedIterator(iterators);
		}

		protected long computeHashValue(CRC32 crc) {
			try {
				StringBuffer buf = new StringBuffer();
				// The superclass sees the same crc first, and its result is then folded in again
				// as decimal text unless it is 0. For example, 12345 feeds the bytes of "12345",
				// while 0 feeds zero bytes and leaves the checksum unchanged.
				long superValue = super.computeHashValue(crc);
				if (superValue != 0)
					buf.append(String.valueOf(superValue));
				crc.update(buf.toString().getBytes());
				return crc.getValue();
			} catch (Exception ex) {
				throw (Error) new AssertionError("Impossible Exception").initCause(ex);
			}
		}

		/**
		 * There is no RuntimeException clause here, so a ClassCastException from a bean of another
		 * type, or any runtime failure in super.computeDiff, surfaces as AssertionError.
		 */
		protected void computeDiff(AbstractDescriptorBean other) {
			try {
				super.computeDiff(other);
				FilterListenerBeanImpl impl = (FilterListenerBeanImpl) other;
			} catch (Exception ex) {
				throw (Error) new AssertionError("Impossible Exception").initCause(ex);
			}
		}

		protected void applyPropertyUpdate(BeanUpdateEvent event,
				BeanUpdateEvent.PropertyUpdate update) {
			try {
				FilterListenerBeanImpl original = (FilterListenerBeanImpl) event
						.getSourceBean();
				FilterListenerBeanImpl proposed = (FilterListenerBeanImpl) event
						.getProposedBean();
				// Derived updates stop here and never reach the superclass. The casts above run
				// first, so a foreign bean fails with ClassCastException before this check.
				if (update.isDerivedUpdate())
					return;
				super.applyPropertyUpdate(event, update);
			} catch (RuntimeException ex) {
				throw ex;
			} catch (Exception ex) {
				throw (Error) new AssertionError("Impossible Exception").initCause(ex);
			}
		}

		protected AbstractDescriptorBean finishCopy(
				AbstractDescriptorBean initialCopy, boolean includeObsolete,
				List excludeProps) {
			try {
				FilterListenerBeanImpl copy = (FilterListenerBeanImpl) initialCopy;
				super.finishCopy(copy, includeObsolete, excludeProps);
				return copy;
			} catch (RuntimeException ex) {
				throw ex;
			} catch (Exception ex) {
				throw (Error) new AssertionError("Impossible Exception").initCause(ex);
			}
		}

		protected void inferSubTree(Class clazz, Object annotation) {
			super.inferSubTree(clazz, annotation);
		}
	}

	public Munger.SchemaHelper _getSchemaHelper() {
		return null;
	}

	public String _getElementName(int propIndex) {
		return _getSchemaHelper2().getElementName(propIndex);
	}

	public SchemaHelper _getSchemaHelper2() {
		// Lazily created on the first call, and later calls return the same instance.
		if (_schemaHelper == null) {
			_schemaHelper = new SchemaHelper2();
		}
		return _schemaHelper;
	}

	public static class SchemaHelper2 extends AbstractSchemaHelper2 implements
			SchemaHelper {

		public int getPropertyIndex(String propName) {
			// length() runs before the empty switch, so a null name throws NullPointerException
			// instead of reaching super.
			switch (propName.length()) {
			}
			return super.getPropertyIndex(propName);
		}

		public SchemaHelper getSchemaHelper(int propIndex) {
			switch (propIndex) {
			}
			return super.getSchemaHelper(propIndex);
		}

		public String getElementName(int propIndex) {
			switch (propIndex) {
			}
			return super.getElementName(propIndex);
		}
	}
}
