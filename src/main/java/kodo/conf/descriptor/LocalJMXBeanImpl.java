/*
 * Adds no state to JMXBeanImpl but keeps a schema helper of its own. A static field hides the
 * parent's, and _getSchemaHelper2 builds a LocalJMXBeanImpl.SchemaHelper2. _getElementName on this
 * class therefore answers from that helper, while its six children are still copied through the
 * parent's Helper.
 */
package kodo.conf.descriptor;

import java.io.Serializable;

import weblogic.descriptor.DescriptorBean;
import weblogic.descriptor.internal.AbstractDescriptorBeanHelper;
import weblogic.descriptor.internal.Munger;
import weblogic.descriptor.internal.SchemaHelper;

/**
 * Local JMX choice, extended by GUIJMXBeanImpl. It adds no property over JMXBeanImpl.
 */
public class LocalJMXBeanImpl extends JMXBeanImpl implements LocalJMXBean,
		Serializable {
	private static SchemaHelper2 _schemaHelper;

	public LocalJMXBeanImpl() {
	}

	public LocalJMXBeanImpl(DescriptorBean parent, int parentPropId) {
		super(parent, parentPropId);
	}

	protected AbstractDescriptorBeanHelper _createHelper() {
		return new Helper(this);
	}

	/**
	 * Inherits JMXBeanImpl.Helper's finishCopy, so a copy still carries copies of all six JMX
	 * children.
	 */
	protected static class Helper extends JMXBeanImpl.Helper {
		protected Helper(LocalJMXBeanImpl bean) {
			super(bean);
		}
	}

	public Munger.SchemaHelper _getSchemaHelper() {
		return null;
	}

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

	public static class SchemaHelper2 extends JMXBeanImpl.SchemaHelper2
			implements SchemaHelper {
	}
}
