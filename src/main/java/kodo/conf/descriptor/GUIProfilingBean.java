/*
 * Empty type of ProfilingBeanImpl's GUIProfiling child, stored under index 3.
 */
package kodo.conf.descriptor;

public interface GUIProfilingBean {
}
