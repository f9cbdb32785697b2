/*
 * Empty type of ProfilingBeanImpl's LocalProfiling child, set under index 1.
 */
package kodo.conf.descriptor;

public interface LocalProfilingBean {
}
