package kodo.conf.descriptor;

import weblogic.descriptor.internal.SchemaHelper;

/**
 * A ExecutionContextNameProviderBeanImpl choice that the other beans name only for its schema helper.
 */
public class StackExecutionContextNameProviderBeanImpl extends ExecutionContextNameProviderBeanImpl implements StackExecutionContextNameProviderBean {

	public static class SchemaHelper2 extends ExecutionContextNameProviderBeanImpl.SchemaHelper2
			implements SchemaHelper {
	}
}
