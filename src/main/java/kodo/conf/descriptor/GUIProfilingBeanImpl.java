/*
 * Implements a descriptor bean on top of ProfilingBeanImpl that adds nothing to property
 * initialization but exposes up to four nested profiling child beans. Its Helper lists the
 * non-null children in a fixed order and chains hashing, diffing, update application and copying
 * through ProfilingBeanImpl.Helper. A static SchemaHelper2, built on first use and shared by all
 * instances, maps indexes 0 to 3 to a fresh helper for each child type and marks them as beans and
 * configurable. Other indexes and names fall through to ProfilingBeanImpl.SchemaHelper2.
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

public class GUIProfilingBeanImpl extends ProfilingBeanImpl implements
		GUIProfilingBean, Serializable {
	/**
	 * Null until the first _getSchemaHelper2 call, then reused by every GUIProfilingBeanImpl.
	 */
	private static SchemaHelper2 _schemaHelper;

	public GUIProfilingBeanImpl() {
		// Calling with -1 returns true and assigns nothing, so the state set up by the superclass
		// stands.
		_initializeProperty(-1);
	}

	public GUIProfilingBeanImpl(DescriptorBean parent, int parentPropId) {
		super(parent, parentPropId);
		_initializeProperty(-1);
	}

	public GUIProfilingBeanImpl(DescriptorBean parent, int parentPropId,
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
		// The initializer returns false for idx 0 or more, so _unSet(1) reaches ProfilingBeanImpl,
		// while a negative idx only has its set mark cleared.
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
	 * Only the default branch exists, so the result is true for a negative idx (forced to -1) and
	 * false otherwise.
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
			throw (Error) new AssertionError("Impossible Exception").initCause(ex);
		}
	}

	/**
	 * Super calls in this Helper go through ProfilingBeanImpl.Helper before reaching the base
	 * helper.
	 */
	protected static class Helper extends ProfilingBeanImpl.Helper {
		private GUIProfilingBeanImpl bean;

		protected Helper(GUIProfilingBeanImpl bean) {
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
			// Non-null children are added in the order ExportProfiling, GUIProfiling,
			// LocalProfiling, NoneProfiling, each in a one-element array iterator. This differs
			// from the schema order below, and with all four null nothing is yielded.
			List iterators = new ArrayList();
			if (bean.getExportProfiling() != null)
				iterators.add(new ArrayIterator(
						new ExportProfilingBean[] { bean.getExportProfiling() }));
			if (bean.getGUIProfiling() != null)
				iterators.add(new ArrayIterator(
						new GUIProfilingBean[] { bean.getGUIProfiling() }));
			if (bean.getLocalProfiling() != null)
				iterators
						.add(new ArrayIterator(
								new LocalProfilingBean[] { bean
										.getLocalProfiling() }));
			if (bean.getNoneProfiling() != null)
				iterators.add(new ArrayIterator(
						new NoneProfilingBean[] { bean.getNoneProfiling() }));
			return new CombinedIterator(iterators);
		}

		protected long computeHashValue(CRC32 crc) {
			try {
				StringBuffer buf = new StringBuffer();
				// The parent chain updates crc first. Its result, if nonzero, is appended as
				// decimal text; for example 77 feeds the bytes of "77", and 0 feeds nothing.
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
		 * Any exception here, including a ClassCastException from a bean of another type, becomes
		 * AssertionError, because there is no separate RuntimeException clause.
		 */
		protected void computeDiff(AbstractDescriptorBean other) {
			try {
				super.computeDiff(other);
				GUIProfilingBeanImpl impl = (GUIProfilingBeanImpl) other;
			} catch (Exception ex) {
				throw (Error) new AssertionError("Impossible Exception").initCause(ex);
			}
		}

		protected void applyPropertyUpdate(BeanUpdateEvent event,
				BeanUpdateEvent.PropertyUpdate update) {
			try {
				GUIProfilingBeanImpl original = (GUIProfilingBeanImpl) event
						.getSourceBean();
				GUIProfilingBeanImpl proposed = (GUIProfilingBeanImpl) event
						.getProposedBean();
				// Derived updates are ignored at this level. The casts above still run, so a
				// foreign bean fails first with ClassCastException.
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
				GUIProfilingBeanImpl copy = (GUIProfilingBeanImpl) initialCopy;
				// The copy returned is the same object passed in, after the parent chain has
				// finished it with includeObsolete and excludeProps.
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
		// Built once, on the first call, and returned as is afterwards.
		if (_schemaHelper == null) {
			_schemaHelper = new SchemaHelper2();
		}
		return _schemaHelper;
	}

	public static class SchemaHelper2 extends ProfilingBeanImpl.SchemaHelper2
			implements SchemaHelper {

		public int getPropertyIndex(String propName) {
			// A null propName fails on length() before the superclass is consulted.
			switch (propName.length()) {
			}
			return super.getPropertyIndex(propName);
		}

		public SchemaHelper getSchemaHelper(int propIndex) {
			// A new helper is built per call: 0 None, 1 Local, 2 Export, 3 GUI. For example,
			// getSchemaHelper(3) returns a new GUIProfilingBeanImpl.SchemaHelper2, while 4 or more
			// goes to the superclass.
			switch (propIndex) {
			case 0:
				return (new NoneProfilingBeanImpl.SchemaHelper2());
			case 1:
				return (new LocalProfilingBeanImpl.SchemaHelper2());
			case 2:
				return (new ExportProfilingBeanImpl.SchemaHelper2());
			case 3:
				return (new GUIProfilingBeanImpl.SchemaHelper2());
			}
			return super.getSchemaHelper(propIndex);
		}

		public String getElementName(int propIndex) {
			switch (propIndex) {
			}
			return super.getElementName(propIndex);
		}

		/**
		 * True for the four indexes that have child schema helpers above; any other index defers
		 * to the superclass.
		 */
		public boolean isBean(int propIndex) {
			switch (propIndex) {
			case 0:
				return true;
			case 1:
				return true;
			case 2:
				return true;
			case 3:
				return true;
			}
			return super.isBean(propIndex);
		}

		public boolean isConfigurable(int propIndex) {
			switch (propIndex) {
			case 0:
				return true;
			case 1:
				return true;
			case 2:
				return true;
			case 3:
				return true;
			}
			return super.isConfigurable(propIndex);
		}
	}
}
