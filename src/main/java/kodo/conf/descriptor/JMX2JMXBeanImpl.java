package kodo.conf.descriptor;

import weblogic.descriptor.internal.SchemaHelper;

/**
 * A JMXBeanImpl choice that the other beans name only for its schema helper.
 */
public class JMX2JMXBeanImpl extends JMXBeanImpl implements JMX2JMXBean {

	public static class SchemaHelper2 extends JMXBeanImpl.SchemaHelper2
			implements SchemaHelper {
	}
}
