/*
 * Holds up to four profiling choice beans as children, one field each. Every change is reported to
 * the descriptor framework through _postSet. A per-bean Helper copies the present children deeply
 * during createCopy. ExportProfilingBeanImpl and NoneProfilingBeanImpl do not override
 * _getSchemaHelper2, so they name elements through this class's helper.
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
 * Union of the profiling choices, extended by the profiling beans. Its child beans are the
 * properties at the indices that the subclasses' SchemaHelper2 give them: 0 NoneProfiling, 1
 * LocalProfiling, 2 ExportProfiling, 3 GUIProfiling. Setting one marks its index set.
 */
public class ProfilingBeanImpl extends AbstractDescriptorBean implements Serializable {
	private static SchemaHelper2 _schemaHelper;

	/**
	 * Each child stays null until set, and null children are left out of a copy.
	 */
	private NoneProfilingBean _NoneProfiling;
	private LocalProfilingBean _LocalProfiling;
	private ExportProfilingBean _ExportProfiling;
	private GUIProfilingBean _GUIProfiling;

	public ProfilingBeanImpl() {
	}

	public ProfilingBeanImpl(DescriptorBean parent, int parentPropId) {
		super(parent, parentPropId);
	}

	public NoneProfilingBean getNoneProfiling() {
		return _NoneProfiling;
	}

	public void setNoneProfiling(NoneProfilingBean value) {
		// The field is updated before _postSet, so the bean already holds value when notified; old
		// is null on the first set.
		NoneProfilingBean old = _NoneProfiling;
		_NoneProfiling = value;
		_postSet(0, old, value);
	}

	public LocalProfilingBean getLocalProfiling() {
		return _LocalProfiling;
	}

	public void setLocalProfiling(LocalProfilingBean value) {
		LocalProfilingBean old = _LocalProfiling;
		_LocalProfiling = value;
		_postSet(1, old, value);
	}

	public ExportProfilingBean getExportProfiling() {
		return _ExportProfiling;
	}

	public void setExportProfiling(ExportProfilingBean value) {
		ExportProfilingBean old = _ExportProfiling;
		_ExportProfiling = value;
		_postSet(2, old, value);
	}

	public GUIProfilingBean getGUIProfiling() {
		return _GUIProfiling;
	}

	public void setGUIProfiling(GUIProfilingBean value) {
		GUIProfilingBean old = _GUIProfiling;
		_GUIProfiling = value;
		// Example: setGUIProfiling(g) on a fresh bean reports old null and new g under index 3.
		_postSet(3, old, value);
	}

	/**
	 * Each call binds a new Helper to this bean; subclasses without their own override copy
	 * through this Helper.
	 */
	protected AbstractDescriptorBeanHelper _createHelper() {
		return new Helper(this);
	}

	protected static class Helper extends AbstractDescriptorBeanHelper {
		private ProfilingBeanImpl bean;

		protected Helper(ProfilingBeanImpl bean) {
			super(bean);
			this.bean = bean;
		}

		/**
		 * Gives the copy a copy of each chosen child that is not excluded by name.
		 */
		protected AbstractDescriptorBean finishCopy(AbstractDescriptorBean initialCopy,
				boolean includeObsolete, List excludeProps) {
			// The cast expects the base class to have built initialCopy as a ProfilingBeanImpl.
			ProfilingBeanImpl copy = (ProfilingBeanImpl) initialCopy;
			// Base state comes first; the child setters below then report to _postSet on the copy.
			super.finishCopy(copy, includeObsolete, excludeProps);
			// Nothing is excluded when excludeProps is null, and matches are exact property names.
			// The child copy gets the same list, so excluded names apply inside it too.
			if ((excludeProps == null || !excludeProps.contains("NoneProfiling")) && bean.getNoneProfiling() != null)
				copy.setNoneProfiling((NoneProfilingBean) ((AbstractDescriptorBean) bean.getNoneProfiling())._getHelper()
						.createCopy(includeObsolete, excludeProps));
			// Each child must be an AbstractDescriptorBean to reach its helper, or the cast throws
			// ClassCastException.
			if ((excludeProps == null || !excludeProps.contains("LocalProfiling")) && bean.getLocalProfiling() != null)
				copy.setLocalProfiling((LocalProfilingBean) ((AbstractDescriptorBean) bean.getLocalProfiling())._getHelper()
						.createCopy(includeObsolete, excludeProps));
			if ((excludeProps == null || !excludeProps.contains("ExportProfiling")) && bean.getExportProfiling() != null)
				copy.setExportProfiling((ExportProfilingBean) ((AbstractDescriptorBean) bean.getExportProfiling())._getHelper()
						.createCopy(includeObsolete, excludeProps));
			// Example: NoneProfiling and ExportProfiling set with excludeProps ["NoneProfiling"]
			// yields a copy holding only an ExportProfiling copy.
			if ((excludeProps == null || !excludeProps.contains("GUIProfiling")) && bean.getGUIProfiling() != null)
				copy.setGUIProfiling((GUIProfilingBean) ((AbstractDescriptorBean) bean.getGUIProfiling())._getHelper()
						.createCopy(includeObsolete, excludeProps));
			return copy;
		}
	}

	public Munger.SchemaHelper _getSchemaHelper() {
		return null;
	}

	/**
	 * Goes through _getSchemaHelper2, which a subclass may override to name indices from its own
	 * helper.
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
	 * Adds nothing to AbstractSchemaHelper2; the nested helpers of ExportProfilingBeanImpl and
	 * NoneProfilingBeanImpl extend it, and this class does not create them.
	 */
	public static class SchemaHelper2 extends AbstractSchemaHelper2
			implements SchemaHelper {
	}
}
