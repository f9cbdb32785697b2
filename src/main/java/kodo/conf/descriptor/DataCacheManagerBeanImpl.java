/*
 * Supplies the descriptor framework hooks for a bean with no properties. The base class builds a
 * Helper on the first _getHelper call and caches it. Element-name lookups go through one
 * SchemaHelper2 shared by every instance of this class.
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
 * Descriptor bean for a data cache manager, extended by KodoDataCacheManagerBeanImpl. It has no property of its
 * own, so its Helper and SchemaHelper2 leave everything to the base classes.
 */
public class DataCacheManagerBeanImpl extends AbstractDescriptorBean
    implements Serializable
{
    /**
     * Needed by createCopy, which makes copies through the declared no-argument constructor.
     */
    public DataCacheManagerBeanImpl() {
    }

    public DataCacheManagerBeanImpl(DescriptorBean parent, int parentPropId)
    {
        super(parent, parentPropId);
    }

    protected AbstractDescriptorBeanHelper
        _createHelper()
    {
        return new Helper(this);
    }

    private static SchemaHelper2 _schemaHelper;

    /**
     * With no overrides, getPropertyIndex yields -1 for any name, so unSet throws
     * IllegalArgumentException for every name.
     */
    protected static class Helper extends AbstractDescriptorBeanHelper
    {
        protected Helper(DataCacheManagerBeanImpl bean) {
            super(bean);
        }
    }

    public Munger.SchemaHelper _getSchemaHelper() {
        return null;
    }

    /**
     * Returns null for any index, since the base schema helper knows no element.
     */
    public String _getElementName(int propIndex) {
        return _getSchemaHelper2().getElementName(propIndex);
    }

    public SchemaHelper _getSchemaHelper2() {if (_schemaHelper == null) {
        _schemaHelper = new SchemaHelper2();
    }
        return _schemaHelper;
    }

    public static class SchemaHelper2 extends AbstractSchemaHelper2 implements SchemaHelper
    {
    }}
