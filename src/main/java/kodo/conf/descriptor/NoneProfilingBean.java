/*
 * Empty type implemented by NoneProfilingBeanImpl; ProfilingBeanImpl stores it under index 0.
 */
package kodo.conf.descriptor;

public interface NoneProfilingBean {
}
