/*
 * Stand-in for the host application's descriptor framework, written here from its callers so that
 * the beans build and run without the host. Not the host's own code.
 */
package weblogic.descriptor.internal;

/**
 * The schema helper of a bean with no property at all; each bean class's SchemaHelper2 answers
 * its own indexes and leaves the rest to this.
 */
public abstract class AbstractSchemaHelper2 implements SchemaHelper {
    public int getPropertyIndex(String elementName) {
        return -1;
    }

    public SchemaHelper getSchemaHelper(int propIndex) {
        return null;
    }

    public String getElementName(int propIndex) {
        return null;
    }

    public boolean isBean(int propIndex) {
        return false;
    }

    public boolean isConfigurable(int propIndex) {
        return false;
    }
}
