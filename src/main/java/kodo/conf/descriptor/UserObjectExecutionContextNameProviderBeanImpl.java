package kodo.conf.descriptor;

import weblogic.descriptor.internal.SchemaHelper;

/**
 * A ExecutionContextNameProviderBeanImpl choice that the other beans name only for its schema helper.
 */
public class UserObjectExecutionContextNameProviderBeanImpl extends ExecutionContextNameProviderBeanImpl implements UserObjectExecutionContextNameProviderBean {

	public static class SchemaHelper2 extends ExecutionContextNameProviderBeanImpl.SchemaHelper2
			implements SchemaHelper {
	}
}
