/*
 * Empty type implemented by MX4J1JMXBeanImpl; JMXBeanImpl keeps it under index 4.
 */
package kodo.conf.descriptor;

public interface MX4J1JMXBean {
}
