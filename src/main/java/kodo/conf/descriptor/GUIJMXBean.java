/*
 * Empty type of JMXBeanImpl's GUIJMX child, which setGUIJMX records under index 2.
 */
package kodo.conf.descriptor;

public interface GUIJMXBean {
}
