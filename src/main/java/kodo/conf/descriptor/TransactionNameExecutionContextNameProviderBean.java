/*
 * Empty type of the TransactionNameExecutionContextNameProvider child, which its setter records
 * under index 1.
 */
package kodo.conf.descriptor;

public interface TransactionNameExecutionContextNameProviderBean {
}
