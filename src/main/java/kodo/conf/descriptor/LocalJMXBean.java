/*
 * Empty type implemented by LocalJMXBeanImpl and stored as JMXBeanImpl's LocalJMX child.
 */
package kodo.conf.descriptor;

public interface LocalJMXBean {
}
