/*
 * Empty type implemented by WLS81JMXBeanImpl; JMXBeanImpl keeps it under index 5.
 */
package kodo.conf.descriptor;

public interface WLS81JMXBean {
}
