/*
 * Wires a descriptor bean that has no properties into the framework. _getHelper creates the Helper
 * through _createHelper once and caches it in a transient field, so a deserialized bean builds a
 * fresh one. Element names resolve through a static SchemaHelper2 that is built on first use.
 */
package kodo.conf.descriptor;

import java.io.Serializable;

import weblogic.descriptor.DescriptorBean;
import weblogic.descriptor.internal.AbstractDescriptorBean;
import weblogic.descriptor.internal.AbstractDescriptorBeanHelper;
import weblogic.descriptor.internal.AbstractSchemaHelper2;
import weblogic.descriptor.internal.Munger;
import weblogic.descriptor.internal.SchemaHelper;

/**
 * Descriptor bean for a lock manager, extended by
 * kodo.jdbc.conf.descriptor.PessimisticLockManagerBeanImpl. It has no property of its own, so its Helper and
 * SchemaHelper2 leave everything to the base classes.
 */
public class LockManagerBeanImpl extends AbstractDescriptorBean implements Serializable {
    /**
     * Static, so it is shared across instances; it is built on the first _getSchemaHelper2 call.
     */
    private static SchemaHelper2 _schemaHelper;

    public LockManagerBeanImpl() {
    }

    /**
     * parentPropId is the parent's property index that holds this bean; the no-argument form
     * leaves it at -1.
     */
    public LockManagerBeanImpl(DescriptorBean parent, int parentPropId) {
        super(parent, parentPropId);
    }

    @Override
    protected AbstractDescriptorBeanHelper _createHelper() {
        return new Helper(this);
    }

    protected static class Helper extends AbstractDescriptorBeanHelper {
        protected Helper(LockManagerBeanImpl bean) {
            super(bean);
        }
    }

    @Override
    public Munger.SchemaHelper _getSchemaHelper() {
        // Always null; element lookups use _getSchemaHelper2 instead.
        return null;
    }

    @Override
    public String _getElementName(int propIndex) {
        return this._getSchemaHelper2().getElementName(propIndex);
    }

    @Override
    public SchemaHelper _getSchemaHelper2() {
        if (_schemaHelper == null) {
            _schemaHelper = new SchemaHelper2();
        }

        return _schemaHelper;
    }

    public static class SchemaHelper2 extends AbstractSchemaHelper2 implements SchemaHelper {
    }
}
