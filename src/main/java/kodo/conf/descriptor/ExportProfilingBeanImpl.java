package kodo.conf.descriptor;

import weblogic.descriptor.internal.SchemaHelper;

/**
 * A ProfilingBeanImpl choice that the other beans name only for its schema helper.
 */
public class ExportProfilingBeanImpl extends ProfilingBeanImpl implements ExportProfilingBean {

	public static class SchemaHelper2 extends ProfilingBeanImpl.SchemaHelper2
			implements SchemaHelper {
	}
}
