/*
 * Empty type of the UserObjectExecutionContextNameProvider child, recorded under index 2.
 */
package kodo.conf.descriptor;

public interface UserObjectExecutionContextNameProviderBean {
}
