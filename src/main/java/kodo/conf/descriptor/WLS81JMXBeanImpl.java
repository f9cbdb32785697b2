package kodo.conf.descriptor;

import weblogic.descriptor.internal.SchemaHelper;

/**
 * A JMXBeanImpl choice that the other beans name only for its schema helper.
 */
public class WLS81JMXBeanImpl extends JMXBeanImpl implements WLS81JMXBean {

	public static class SchemaHelper2 extends JMXBeanImpl.SchemaHelper2
			implements SchemaHelper {
	}
}
