/*
 * Stand-in for the host application's descriptor framework, written here from its callers so that
 * the beans build and run without the host. Not the host's own code.
 */
package weblogic.descriptor.internal;

/**
 * Maps the XML element names of a bean class to its property indexes and back.
 */
public interface SchemaHelper {
    int getPropertyIndex(String elementName);

    SchemaHelper getSchemaHelper(int propIndex);

    String getElementName(int propIndex);

    boolean isBean(int propIndex);

    boolean isConfigurable(int propIndex);
}
