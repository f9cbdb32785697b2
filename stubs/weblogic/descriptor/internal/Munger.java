/*
 * Stand-in for the host application's descriptor framework, written here from its callers so that
 * the beans build and run without the host. Not the host's own code.
 */
package weblogic.descriptor.internal;

/**
 * Only its nested SchemaHelper type is used; every bean's _getSchemaHelper returns null.
 */
public class Munger {
    public interface SchemaHelper {
    }
}
