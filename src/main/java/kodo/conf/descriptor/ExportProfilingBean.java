/*
 * Empty type implemented by ExportProfilingBeanImpl and held as ProfilingBeanImpl's
 * ExportProfiling child.
 */
package kodo.conf.descriptor;

public interface ExportProfilingBean {
}
