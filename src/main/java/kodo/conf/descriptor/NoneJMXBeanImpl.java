/*
 * Describes a descriptor bean that adds no properties to JMXBeanImpl but exposes six nested child
 * beans through its helpers. Helper extends JMXBeanImpl.Helper: it builds the child list from the
 * bean's six child getters and delegates hashing, diffing, updating and copying after typed casts.
 * SchemaHelper2 extends JMXBeanImpl.SchemaHelper2 and maps property indexes 0 to 5 onto each child
 * type's own schema helper, marking those indexes as bean-valued and configurable. One shared
 * SchemaHelper2 is created lazily in a static field.
 */
package kodo.conf.descriptor;

import java.io.Serializable;

import weblogic.descriptor.DescriptorBean;
import weblogic.descriptor.internal.AbstractDescriptorBeanHelper;
import weblogic.descriptor.internal.Munger;
import weblogic.descriptor.internal.SchemaHelper;

public class NoneJMXBeanImpl extends JMXBeanImpl implements NoneJMXBean, Serializable {

	public NoneJMXBeanImpl() {
		_initializeProperty(-1);
	}

	public NoneJMXBeanImpl(DescriptorBean parent, int parentPropId) {
		super(parent, parentPropId);
		_initializeProperty(-1);
	}

	public NoneJMXBeanImpl(DescriptorBean parent, int parentPropId,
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
	 * A non-negative index always reaches the superclass unset, since _initializeProperty returns
	 * false for it; a negative index only clears the set flag through _markSet.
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
	 * Only the sign of propIndex matters: -1 returns true, and 0 or above breaks from the lone
	 * default case and returns false. Nothing is initialised, so the constructor calls have no
	 * effect on state.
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

	protected static class Helper extends JMXBeanImpl.Helper {
		private NoneJMXBeanImpl bean;

		protected Helper(NoneJMXBeanImpl bean) {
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
		 * Each non-null child is wrapped in a one-element iterator and null children are skipped,
		 * so with only the local and none children set the walk yields those two. The order here
		 * is GUI, JMX2JMX, Local, MX4J1, None, WLS81, which is not the index order used by
		 * SchemaHelper2.
		 */
		public java.util.Iterator getChildren() {
			java.util.List iterators = new java.util.ArrayList();
			if (bean.getGUIJMX()!=null) iterators.add(new weblogic.utils.collections.ArrayIterator(new GUIJMXBean [] {bean.getGUIJMX()}));
			if (bean.getJMX2JMX()!=null) iterators.add(new weblogic.utils.collections.ArrayIterator(new JMX2JMXBean [] {bean.getJMX2JMX()}));
			if (bean.getLocalJMX()!=null) iterators.add(new weblogic.utils.collections.ArrayIterator(new LocalJMXBean [] {bean.getLocalJMX()}));
			if (bean.getMX4J1JMX()!=null) iterators.add(new weblogic.utils.collections.ArrayIterator(new MX4J1JMXBean [] {bean.getMX4J1JMX()}));
			if (bean.getNoneJMX()!=null) iterators.add(new weblogic.utils.collections.ArrayIterator(new NoneJMXBean [] {bean.getNoneJMX()}));
			if (bean.getWLS81JMX()!=null) iterators.add(new weblogic.utils.collections.ArrayIterator(new WLS81JMXBean [] {bean.getWLS81JMX()}));
			return new weblogic.utils.collections.CombinedIterator(iterators);
		}

		/**
		 * Adds the decimal text of a non-zero superclass value to the shared CRC32, so 7 adds the
		 * byte for "7". Zero adds nothing and returns the checksum as the superclass left it.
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
		 * Every Exception, including a ClassCastException from a bean of another class, is wrapped
		 * in an AssertionError, and only after the superclass diff has run.
		 */
		protected void computeDiff(weblogic.descriptor.internal.AbstractDescriptorBean other) {
			try {
				super.computeDiff(other);
				NoneJMXBeanImpl otherTyped = (NoneJMXBeanImpl) other;
			} catch (Exception e) {
				throw (Error) new AssertionError("Impossible Exception").initCause(e);
			}
		}

		/**
		 * The source and proposed beans must both be of this class, or the ClassCastException
		 * escapes unchanged. Derived updates are ignored and the rest are passed up.
		 */
		protected void applyPropertyUpdate(weblogic.descriptor.BeanUpdateEvent event, weblogic.descriptor.BeanUpdateEvent.PropertyUpdate update) {
			try {
				NoneJMXBeanImpl original = (NoneJMXBeanImpl) event.getSourceBean();
				NoneJMXBeanImpl proposed = (NoneJMXBeanImpl) event.getProposedBean();
				if (update.isDerivedUpdate() ) return;
				super.applyPropertyUpdate(event, update);

			} catch (RuntimeException re) {
				throw re;
			} catch (Exception e) {
				throw (Error) new AssertionError("Impossible Exception").initCause(e);
			}
		}

		/**
		 * Returns the object it was given after the superclass fills it in.
		 */
		protected weblogic.descriptor.internal.AbstractDescriptorBean finishCopy(weblogic.descriptor.internal.AbstractDescriptorBean initialCopy, boolean allowObsolete, java.util.List excludeProps) {
			try {
				NoneJMXBeanImpl copy = (NoneJMXBeanImpl) initialCopy;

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
	 * Built on the first call and kept statically, so all instances share one helper.
	 */
	public SchemaHelper _getSchemaHelper2() {
		if (_schemaHelper==null) {
			_schemaHelper = new SchemaHelper2();
		}
		return _schemaHelper;
	}


	public static class SchemaHelper2 extends JMXBeanImpl.SchemaHelper2 implements SchemaHelper {

		public int getPropertyIndex(java.lang.String elementName) {
			switch (elementName.length()) {
				default: return super.getPropertyIndex(elementName);
			}
		}

		/**
		 * Each call for indexes 0 to 5 builds a fresh helper for that child type: 0 None, 1 Local,
		 * 2 GUI, 3 JMX2JMX, 4 MX4J1, 5 WLS81. Other indexes go to JMXBeanImpl.SchemaHelper2.
		 */
		public SchemaHelper getSchemaHelper(int propIndex) {
			switch (propIndex) {
			    case 0 : return (new NoneJMXBeanImpl.SchemaHelper2());
			    case 1 : return (new LocalJMXBeanImpl.SchemaHelper2());
			    case 2 : return (new GUIJMXBeanImpl.SchemaHelper2());
			    case 3 : return (new JMX2JMXBeanImpl.SchemaHelper2());
			    case 4 : return (new MX4J1JMXBeanImpl.SchemaHelper2());
			    case 5 : return (new WLS81JMXBeanImpl.SchemaHelper2());
			    default: return super.getSchemaHelper(propIndex);
			}

		}

		public String getElementName(int propIndex) {
			switch (propIndex) {
				default: return super.getElementName(propIndex);
			}
		}

		/**
		 * Indexes 0 to 5 are the child-bean slots matched in getSchemaHelper; any other index gets
		 * the superclass answer.
		 */
		public boolean isBean(int propIndex) {
			switch (propIndex) {
			    case 0: return true;
			    case 1: return true;
			    case 2: return true;
			    case 3: return true;
			    case 4: return true;
			    case 5: return true;
			    default: return super.isBean(propIndex);
			}
		}

		/**
		 * The same six child slots report true, so all six can be configured; other indexes defer
		 * to the superclass.
		 */
		public boolean isConfigurable(int propIndex) {
			switch (propIndex) {
			    case 0: return true;
			    case 1: return true;
			    case 2: return true;
			    case 3: return true;
			    case 4: return true;
			    case 5: return true;
			    default: return super.isConfigurable(propIndex);
			}
		}

	}
	private static SchemaHelper2 _schemaHelper;
}
