/*
 * Stand-in for the host application's descriptor framework, written here from its callers so that
 * the beans build and run without the host. Not the host's own code.
 */
package weblogic.descriptor;

/**
 * Any descriptor bean; the type of the parent handed to each bean constructor.
 */
public interface DescriptorBean {
}
