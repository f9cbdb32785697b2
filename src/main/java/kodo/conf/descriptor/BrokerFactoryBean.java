/*
 * Empty interface with no methods; it only gives a type name.
 */
package kodo.conf.descriptor;

public interface BrokerFactoryBean {
}
