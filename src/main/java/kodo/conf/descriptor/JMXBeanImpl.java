/*
 * Keeps up to six JMX choice beans as children, one field each. The descriptor framework learns of
 * each change through _postSet. Setters store the new child and then report the old and new values
 * under a fixed index. A per-bean Helper walks the same six fields in finishCopy to copy every
 * present child deeply. Element names come from whatever _getSchemaHelper2 the runtime class
 * returns. LocalJMXBeanImpl overrides it with its own helper, while classes that only declare a
 * nested SchemaHelper2 fall back to this one.
 */
package kodo.conf.descriptor;

import java.io.Serializable;
import java.util.List;

import weblogic.descriptor.DescriptorBean;
import weblogic.descriptor.internal.AbstractDescriptorBean;
import weblogic.descriptor.internal.AbstractDescriptorBeanHelper;
import weblogic.descriptor.internal.AbstractSchemaHelper2;
import weblogic.descriptor.internal.Munger;
import weblogic.descriptor.internal.SchemaHelper;

/**
 * Union of the JMX choices, extended by NoneJMXBeanImpl, LocalJMXBeanImpl and their subclasses.
 * Its child beans are the properties at the indices that the subclasses' SchemaHelper2 give them:
 * 0 NoneJMX, 1 LocalJMX, 2 GUIJMX, 3 JMX2JMX, 4 MX4J1JMX, 5 WLS81JMX. Setting one marks its index
 * set.
 */
public class JMXBeanImpl extends AbstractDescriptorBean implements Serializable {
	/**
	 * LocalJMXBeanImpl declares a field of the same name that hides this one, so the two classes
	 * keep separate helper instances.
	 */
	private static SchemaHelper2 _schemaHelper;

	/**
	 * Null until the matching setter runs; finishCopy copies only non-null children.
	 */
	private NoneJMXBean _NoneJMX;
	private LocalJMXBean _LocalJMX;
	private GUIJMXBean _GUIJMX;
	private JMX2JMXBean _JMX2JMX;
	private MX4J1JMXBean _MX4J1JMX;
	private WLS81JMXBean _WLS81JMX;

	public JMXBeanImpl() {
	}

	public JMXBeanImpl(DescriptorBean parent, int parentPropId) {
		super(parent, parentPropId);
	}

	public NoneJMXBean getNoneJMX() {
		return _NoneJMX;
	}

	public void setNoneJMX(NoneJMXBean value) {
		// The replaced child is kept so _postSet gets both values, after the field already holds
		// the new one.
		NoneJMXBean old = _NoneJMX;
		_NoneJMX = value;
		_postSet(0, old, value);
	}

	public LocalJMXBean getLocalJMX() {
		return _LocalJMX;
	}

	public void setLocalJMX(LocalJMXBean value) {
		LocalJMXBean old = _LocalJMX;
		_LocalJMX = value;
		_postSet(1, old, value);
	}

	public GUIJMXBean getGUIJMX() {
		return _GUIJMX;
	}

	public void setGUIJMX(GUIJMXBean value) {
		GUIJMXBean old = _GUIJMX;
		_GUIJMX = value;
		_postSet(2, old, value);
	}

	public JMX2JMXBean getJMX2JMX() {
		return _JMX2JMX;
	}

	public void setJMX2JMX(JMX2JMXBean value) {
		JMX2JMXBean old = _JMX2JMX;
		_JMX2JMX = value;
		_postSet(3, old, value);
	}

	public MX4J1JMXBean getMX4J1JMX() {
		return _MX4J1JMX;
	}

	public void setMX4J1JMX(MX4J1JMXBean value) {
		MX4J1JMXBean old = _MX4J1JMX;
		_MX4J1JMX = value;
		_postSet(4, old, value);
	}

	public WLS81JMXBean getWLS81JMX() {
		return _WLS81JMX;
	}

	public void setWLS81JMX(WLS81JMXBean value) {
		WLS81JMXBean old = _WLS81JMX;
		_WLS81JMX = value;
		// Example: setWLS81JMX(w) on a fresh bean reports old null and new w under index 5.
		_postSet(5, old, value);
	}

	/**
	 * LocalJMXBeanImpl overrides this with a Helper subtype that inherits finishCopy; the classes
	 * adding only a nested SchemaHelper2 use this Helper.
	 */
	protected AbstractDescriptorBeanHelper _createHelper() {
		return new Helper(this);
	}

	protected static class Helper extends AbstractDescriptorBeanHelper {
		/**
		 * The bean this helper was made for; finishCopy copies children out of it.
		 */
		private JMXBeanImpl bean;

		protected Helper(JMXBeanImpl bean) {
			super(bean);
			this.bean = bean;
		}

		/**
		 * Gives the copy a copy of each chosen child that is not excluded by name.
		 */
		protected AbstractDescriptorBean finishCopy(AbstractDescriptorBean initialCopy,
				boolean includeObsolete, List excludeProps) {
			// The cast expects the base class to have built initialCopy as a JMXBeanImpl.
			JMXBeanImpl copy = (JMXBeanImpl) initialCopy;
			// Base state is copied before any child, so the child setters below report to _postSet
			// on an otherwise finished copy.
			super.finishCopy(copy, includeObsolete, excludeProps);
			// A null excludeProps excludes nothing; otherwise names are matched exactly. The same
			// list and includeObsolete flag go to each child's createCopy, so an excluded name is
			// dropped inside the child's copy too.
			if ((excludeProps == null || !excludeProps.contains("NoneJMX")) && bean.getNoneJMX() != null)
				copy.setNoneJMX((NoneJMXBean) ((AbstractDescriptorBean) bean.getNoneJMX())._getHelper()
						.createCopy(includeObsolete, excludeProps));
			// Children are cast to AbstractDescriptorBean to reach their helper; a child of any
			// other class throws ClassCastException here.
			if ((excludeProps == null || !excludeProps.contains("LocalJMX")) && bean.getLocalJMX() != null)
				copy.setLocalJMX((LocalJMXBean) ((AbstractDescriptorBean) bean.getLocalJMX())._getHelper()
						.createCopy(includeObsolete, excludeProps));
			if ((excludeProps == null || !excludeProps.contains("GUIJMX")) && bean.getGUIJMX() != null)
				copy.setGUIJMX((GUIJMXBean) ((AbstractDescriptorBean) bean.getGUIJMX())._getHelper()
						.createCopy(includeObsolete, excludeProps));
			if ((excludeProps == null || !excludeProps.contains("JMX2JMX")) && bean.getJMX2JMX() != null)
				copy.setJMX2JMX((JMX2JMXBean) ((AbstractDescriptorBean) bean.getJMX2JMX())._getHelper()
						.createCopy(includeObsolete, excludeProps));
			if ((excludeProps == null || !excludeProps.contains("MX4J1JMX")) && bean.getMX4J1JMX() != null)
				copy.setMX4J1JMX((MX4J1JMXBean) ((AbstractDescriptorBean) bean.getMX4J1JMX())._getHelper()
						.createCopy(includeObsolete, excludeProps));
			// Example: NoneJMX and WLS81JMX set with excludeProps ["WLS81JMX"] yields a copy
			// holding only a copy of NoneJMX.
			if ((excludeProps == null || !excludeProps.contains("WLS81JMX")) && bean.getWLS81JMX() != null)
				copy.setWLS81JMX((WLS81JMXBean) ((AbstractDescriptorBean) bean.getWLS81JMX())._getHelper()
						.createCopy(includeObsolete, excludeProps));
			return copy;
		}
	}

	public Munger.SchemaHelper _getSchemaHelper() {
		return null;
	}

	/**
	 * Dispatch goes to the runtime class's _getSchemaHelper2, so a LocalJMXBeanImpl answers from
	 * its own helper.
	 */
	public String _getElementName(int propIndex) {
		return _getSchemaHelper2().getElementName(propIndex);
	}

	public SchemaHelper _getSchemaHelper2() {
		// Created on first use and shared by all instances.
		if (_schemaHelper == null) {
			_schemaHelper = new SchemaHelper2();
		}
		return _schemaHelper;
	}

	/**
	 * Empty, so it behaves as AbstractSchemaHelper2; LocalJMXBeanImpl and the JMX choice classes
	 * extend it with empty subclasses.
	 */
	public static class SchemaHelper2 extends AbstractSchemaHelper2
			implements SchemaHelper {
	}
}
