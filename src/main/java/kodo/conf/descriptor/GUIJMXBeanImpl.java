/*
 * Implements a descriptor bean on top of LocalJMXBeanImpl that adds nothing to property
 * initialization but exposes up to six nested child beans. Its Helper lists those children in a
 * fixed order, skipping nulls, and chains hashing, diffing, update application and copying through
 * LocalJMXBeanImpl.Helper. A static SchemaHelper2, built on first use and shared by all instances,
 * answers schema questions by index. It maps indexes 0 to 5 to a fresh helper for each child type,
 * marks them as beans, and reports indexes 0 to 8 as configurable. Anything it does not handle
 * falls through to LocalJMXBeanImpl.SchemaHelper2.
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

public class GUIJMXBeanImpl extends LocalJMXBeanImpl implements GUIJMXBean,
		Serializable {
	/**
	 * Null until _getSchemaHelper2 first runs, and after that one instance serves every
	 * GUIJMXBeanImpl.
	 */
	private static SchemaHelper2 _schemaHelper;

	public GUIJMXBeanImpl() {
		_initializeProperty(-1);
	}

	public GUIJMXBeanImpl(DescriptorBean parent, int parentPropId) {
		super(parent, parentPropId);
		_initializeProperty(-1);
	}

	public GUIJMXBeanImpl(DescriptorBean parent, int parentPropId,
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
		// A non-negative idx makes the initializer return false, so _unSet(4) delegates to the
		// superclass, while a negative idx only clears its set mark.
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
	 * Returns true only for a negative idx and false for any other, because the switch has just
	 * the default branch; no property is assigned.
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
	 * Because this Helper extends the parent bean's Helper, every super call below passes through
	 * LocalJMXBeanImpl.Helper first.
	 */
	protected static class Helper extends LocalJMXBeanImpl.Helper {
		private GUIJMXBeanImpl bean;

		protected Helper(GUIJMXBeanImpl bean) {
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

		/**
		 * Each non-null child is wrapped in a one-element array iterator in the order GUIJMX,
		 * JMX2JMX, LocalJMX, MX4J1JMX, NoneJMX, WLS81JMX. This order differs from the schema index
		 * order in SchemaHelper2. If every getter returns null, the list stays empty and the
		 * combined iterator yields nothing.
		 */
		public Iterator getChildren() {
			List iterators = new ArrayList();
			if (bean.getGUIJMX() != null)
				iterators.add(new ArrayIterator(
						new GUIJMXBean[] { bean.getGUIJMX() }));
			if (bean.getJMX2JMX() != null)
				iterators.add(new ArrayIterator(
						new JMX2JMXBean[] { bean.getJMX2JMX() }));
			if (bean.getLocalJMX() != null)
				iterators.add(new ArrayIterator(
						new LocalJMXBean[] { bean.getLocalJMX() }));
			if (bean.getMX4J1JMX() != null)
				iterators.add(new ArrayIterator(
						new MX4J1JMXBean[] { bean.getMX4J1JMX() }));
			if (bean.getNoneJMX() != null)
				iterators.add(new ArrayIterator(
						new NoneJMXBean[] { bean.getNoneJMX() }));
			if (bean.getWLS81JMX() != null)
				iterators.add(new ArrayIterator(
						new WLS81JMXBean[] { bean.getWLS81JMX() }));
			return new CombinedIterator(iterators);
		}

		protected long computeHashValue(CRC32 crc) {
			try {
				StringBuffer buf = new StringBuffer();
				// The parent chain hashes into crc first, and its nonzero result is appended as
				// decimal text; a result of 0 adds zero bytes.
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
		 * Only an Exception clause is present, so a ClassCastException from a non-GUIJMXBeanImpl
		 * bean is rethrown as AssertionError.
		 */
		protected void computeDiff(AbstractDescriptorBean other) {
			try {
				super.computeDiff(other);
				GUIJMXBeanImpl impl = (GUIJMXBeanImpl) other;
			} catch (Exception ex) {
				throw (Error) new AssertionError("Impossible Exception").initCause(ex);
			}
		}

		protected void applyPropertyUpdate(BeanUpdateEvent event,
				BeanUpdateEvent.PropertyUpdate update) {
			try {
				GUIJMXBeanImpl original = (GUIJMXBeanImpl) event
						.getSourceBean();
				GUIJMXBeanImpl proposed = (GUIJMXBeanImpl) event
						.getProposedBean();
				// Derived updates return before the superclass can apply them.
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
				GUIJMXBeanImpl copy = (GUIJMXBeanImpl) initialCopy;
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
		// Created on first call only; no new helper is built after that.
		if (_schemaHelper == null) {
			_schemaHelper = new SchemaHelper2();
		}
		return _schemaHelper;
	}

	public static class SchemaHelper2 extends LocalJMXBeanImpl.SchemaHelper2
			implements SchemaHelper {

		public int getPropertyIndex(String propName) {
			switch (propName.length()) {
			}
			return super.getPropertyIndex(propName);
		}

		/**
		 * Each call builds a new helper. Index 0 gives None, 1 Local, 2 GUI, 3 JMX2JMX, 4 MX4J1
		 * and 5 WLS81. For example, getSchemaHelper(2) returns a new GUIJMXBeanImpl.SchemaHelper2,
		 * while 6 or more goes to the superclass.
		 */
		public SchemaHelper getSchemaHelper(int propIndex) {
			switch (propIndex) {
			case 0:
				return (new NoneJMXBeanImpl.SchemaHelper2());
			case 1:
				return (new LocalJMXBeanImpl.SchemaHelper2());
			case 2:
				return (new GUIJMXBeanImpl.SchemaHelper2());
			case 3:
				return (new JMX2JMXBeanImpl.SchemaHelper2());
			case 4:
				return (new MX4J1JMXBeanImpl.SchemaHelper2());
			case 5:
				return (new WLS81JMXBeanImpl.SchemaHelper2());
			}
			return super.getSchemaHelper(propIndex);
		}

		public String getElementName(int propIndex) {
			switch (propIndex) {
			}
			return super.getElementName(propIndex);
		}

		/**
		 * Indexes 0 to 5, the same ones that get child schema helpers above, count as beans;
		 * others defer to the superclass.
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
			case 4:
				return true;
			case 5:
				return true;
			}
			return super.isBean(propIndex);
		}

		/**
		 * Indexes 6 to 8 are configurable here too, but their bean status and schema helper come
		 * from the superclass.
		 */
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
			case 4:
				return true;
			case 5:
				return true;
			case 6:
				return true;
			case 7:
				return true;
			case 8:
				return true;
			}
			return super.isConfigurable(propIndex);
		}
	}
}
