/*
 * Empty interface with no methods; it only gives a type name.
 */
package kodo.jdbc.conf.descriptor;

public interface JDBCListenerBean {
}
