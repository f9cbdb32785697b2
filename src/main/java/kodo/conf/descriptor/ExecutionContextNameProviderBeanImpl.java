/*
 * Holds up to three child provider beans, one field each. Each setter stores its child and then
 * reports the old and new values to _postSet under a fixed index. A Helper made per bean copies
 * every present child deeply during createCopy. _getElementName asks whatever _getSchemaHelper2
 * the runtime class supplies. The stack and user-object subclasses only declare a nested
 * SchemaHelper2 and do not override _getSchemaHelper2, so they still name elements through this
 * class's helper.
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
 * Union of the execution context name provider choices, extended by the execution context name
 * providers. Its child beans are the properties at the indices that the subclasses' SchemaHelper2
 * give them: 0 StackExecutionContextNameProvider, 1 TransactionNameExecutionContextNameProvider, 2
 * UserObjectExecutionContextNameProvider. Setting one marks its index set.
 */
public class ExecutionContextNameProviderBeanImpl extends AbstractDescriptorBean implements Serializable {
	private static SchemaHelper2 _schemaHelper;

	/**
	 * Each child stays null until its setter runs; finishCopy skips null children.
	 */
	private StackExecutionContextNameProviderBean _StackExecutionContextNameProvider;
	private TransactionNameExecutionContextNameProviderBean _TransactionNameExecutionContextNameProvider;
	private UserObjectExecutionContextNameProviderBean _UserObjectExecutionContextNameProvider;

	public ExecutionContextNameProviderBeanImpl() {
	}

	public ExecutionContextNameProviderBeanImpl(DescriptorBean parent, int parentPropId) {
		super(parent, parentPropId);
	}

	public StackExecutionContextNameProviderBean getStackExecutionContextNameProvider() {
		return _StackExecutionContextNameProvider;
	}

	public void setStackExecutionContextNameProvider(StackExecutionContextNameProviderBean value) {
		// The replaced child is read first so _postSet gets both values; old is null on the first
		// set.
		StackExecutionContextNameProviderBean old = _StackExecutionContextNameProvider;
		_StackExecutionContextNameProvider = value;
		// The field already holds value when _postSet runs; the other two setters use indices 1
		// and 2, so each index belongs to one property.
		_postSet(0, old, value);
	}

	public TransactionNameExecutionContextNameProviderBean getTransactionNameExecutionContextNameProvider() {
		return _TransactionNameExecutionContextNameProvider;
	}

	public void setTransactionNameExecutionContextNameProvider(TransactionNameExecutionContextNameProviderBean value) {
		TransactionNameExecutionContextNameProviderBean old = _TransactionNameExecutionContextNameProvider;
		_TransactionNameExecutionContextNameProvider = value;
		_postSet(1, old, value);
	}

	public UserObjectExecutionContextNameProviderBean getUserObjectExecutionContextNameProvider() {
		return _UserObjectExecutionContextNameProvider;
	}

	public void setUserObjectExecutionContextNameProvider(UserObjectExecutionContextNameProviderBean value) {
		UserObjectExecutionContextNameProviderBean old = _UserObjectExecutionContextNameProvider;
		_UserObjectExecutionContextNameProvider = value;
		_postSet(2, old, value);
	}

	/**
	 * A subclass needing another Helper overrides this; the stack and user-object subclasses do
	 * not, so they copy through this Helper.
	 */
	protected AbstractDescriptorBeanHelper _createHelper() {
		return new Helper(this);
	}

	protected static class Helper extends AbstractDescriptorBeanHelper {
		/**
		 * The source bean: finishCopy reads children from it and writes their copies into the new
		 * bean.
		 */
		private ExecutionContextNameProviderBeanImpl bean;

		protected Helper(ExecutionContextNameProviderBeanImpl bean) {
			super(bean);
			this.bean = bean;
		}

		/**
		 * Gives the copy a copy of each chosen child that is not excluded by name.
		 */
		protected AbstractDescriptorBean finishCopy(AbstractDescriptorBean initialCopy,
				boolean includeObsolete, List excludeProps) {
			// The cast expects the base class to have built initialCopy as this class or a
			// subclass.
			ExecutionContextNameProviderBeanImpl copy = (ExecutionContextNameProviderBeanImpl) initialCopy;
			// Base state is copied before any child, so the setters below run on an otherwise
			// filled copy and report to _postSet there.
			super.finishCopy(copy, includeObsolete, excludeProps);
			// A null excludeProps excludes nothing; otherwise names must match the property name
			// exactly. Example: all three children set and excludeProps
			// ["StackExecutionContextNameProvider"] gives a copy holding only the transaction-name
			// and user-object copies.
			if ((excludeProps == null || !excludeProps.contains("StackExecutionContextNameProvider")) && bean.getStackExecutionContextNameProvider() != null)
				copy.setStackExecutionContextNameProvider((StackExecutionContextNameProviderBean) ((AbstractDescriptorBean) bean.getStackExecutionContextNameProvider())._getHelper()
						.createCopy(includeObsolete, excludeProps));
			// Child copies get the same exclude list and includeObsolete flag, so an excluded name
			// also drops that property inside each child. A child must be an
			// AbstractDescriptorBean, or the cast throws ClassCastException.
			if ((excludeProps == null || !excludeProps.contains("TransactionNameExecutionContextNameProvider")) && bean.getTransactionNameExecutionContextNameProvider() != null)
				copy.setTransactionNameExecutionContextNameProvider((TransactionNameExecutionContextNameProviderBean) ((AbstractDescriptorBean) bean.getTransactionNameExecutionContextNameProvider())._getHelper()
						.createCopy(includeObsolete, excludeProps));
			if ((excludeProps == null || !excludeProps.contains("UserObjectExecutionContextNameProvider")) && bean.getUserObjectExecutionContextNameProvider() != null)
				copy.setUserObjectExecutionContextNameProvider((UserObjectExecutionContextNameProviderBean) ((AbstractDescriptorBean) bean.getUserObjectExecutionContextNameProvider())._getHelper()
						.createCopy(includeObsolete, excludeProps));
			// Returns initialCopy itself, now holding the copied children.
			return copy;
		}
	}

	/**
	 * Supplies no Munger helper; element names come from _getSchemaHelper2 instead.
	 */
	public Munger.SchemaHelper _getSchemaHelper() {
		return null;
	}

	/**
	 * Dispatch goes through _getSchemaHelper2, so a subclass overriding it would name indices from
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
	 * Adds nothing to AbstractSchemaHelper2; the subclasses' nested helpers extend it, but this
	 * class's _getSchemaHelper2 never creates them.
	 */
	public static class SchemaHelper2 extends AbstractSchemaHelper2
			implements SchemaHelper {
	}
}
