/*
 * Empty type implemented by JMX2JMXBeanImpl; JMXBeanImpl keeps it under index 3.
 */
package kodo.conf.descriptor;

public interface JMX2JMXBean {
}
