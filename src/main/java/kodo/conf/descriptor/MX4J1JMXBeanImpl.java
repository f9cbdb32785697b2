package kodo.conf.descriptor;

import weblogic.descriptor.internal.SchemaHelper;

/**
 * A JMXBeanImpl choice that the other beans name only for its schema helper.
 */
public class MX4J1JMXBeanImpl extends JMXBeanImpl implements MX4J1JMXBean {

	public static class SchemaHelper2 extends JMXBeanImpl.SchemaHelper2
			implements SchemaHelper {
	}
}
