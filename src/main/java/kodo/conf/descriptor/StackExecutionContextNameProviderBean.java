/*
 * Empty type implemented by StackExecutionContextNameProviderBeanImpl, the provider child under
 * index 0.
 */
package kodo.conf.descriptor;

public interface StackExecutionContextNameProviderBean {
}
