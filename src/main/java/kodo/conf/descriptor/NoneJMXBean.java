/*
 * Empty type of JMXBeanImpl's NoneJMX child, recorded under index 0.
 */
package kodo.conf.descriptor;

public interface NoneJMXBean {
}
