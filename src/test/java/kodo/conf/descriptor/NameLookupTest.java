/*
 * Checks the two name maps each bean keeps for a property index: the CamelCase property name on
 * the helper and the hyphenated element name on the second schema helper. Lookups a bean does not
 * own must come back as -1 or null. It also checks that the JMX, profiling and name-provider
 * choice beans map each child index to that child's SchemaHelper2 class. assertNames and
 * assertChildSchemas do the round trips, fed with literal indexes by the tests.
 */
package kodo.conf.descriptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import kodo.jdbc.conf.descriptor.JDBC3SavepointManagerBeanImpl;
import kodo.jdbc.conf.descriptor.PessimisticLockManagerBeanImpl;
import org.junit.Test;
import weblogic.descriptor.internal.AbstractDescriptorBean;
import weblogic.descriptor.internal.AbstractDescriptorBeanHelper;
import weblogic.descriptor.internal.SchemaHelper;

public class NameLookupTest {

    private static void assertNames(AbstractDescriptorBean bean, int index, String property,
        String element) {
        // Round trip both ways on both maps: the name from the index and the index back from the
        // name, once for the property name and once for the element name.
        AbstractDescriptorBeanHelper helper = bean._getHelper();
        assertEquals(property, helper.getPropertyName(index));
        assertEquals(index, helper.getPropertyIndex(property));
        assertEquals(element, bean._getElementName(index));
        assertEquals(index, bean._getSchemaHelper2().getPropertyIndex(element));
    }

    @Test
    public void propertyAndElementNamesMapToTheirIndexes() {
        assertNames(new LRUQueryCacheBeanImpl(), 1, "CacheSize", "cache-size");
        assertNames(new LRUQueryCacheBeanImpl(), 2, "SoftReferenceSize", "soft-reference-size");
        assertNames(new PessimisticLockManagerBeanImpl(), 0, "VersionCheckOnReadLock",
            "version-check-on-read-lock");
        assertNames(new PessimisticLockManagerBeanImpl(), 1, "VersionUpdateOnWriteLock",
            "version-update-on-write-lock");
        assertNames(new JDBC3SavepointManagerBeanImpl(), 0, "RestoreFieldState",
            "restore-field-state");
    }

    @Test
    public void namesAndIndexesABeanDoesNotOwnFallToTheSuperclass() {
        LRUQueryCacheBeanImpl cache = new LRUQueryCacheBeanImpl();
        // Lookups are case-sensitive, and each map takes only its own naming style. So an
        // upper-case element name misses, and so does a hyphenated name given to the property map.
        assertEquals(-1, cache._getSchemaHelper2().getPropertyIndex("CACHE-SIZE"));
        assertEquals(-1, cache._getHelper().getPropertyIndex("cache-size"));
        // Indexes 0 and 3 lie outside the two properties the cache bean names (1 and 2), so both
        // lookups return null.
        assertNull(cache._getHelper().getPropertyName(0));
        assertNull(cache._getElementName(3));
        // isConfigurable is expected true for owned index 2 and false for 3, just past the last
        // owned index.
        assertTrue(cache._getSchemaHelper2().isConfigurable(2));
        assertFalse(cache._getSchemaHelper2().isConfigurable(3));
        // Names that differ from a known element name only in their last character must not match,
        // so the lookup compares whole strings.
        assertEquals(-1, new PessimisticLockManagerBeanImpl()._getSchemaHelper2()
            .getPropertyIndex("version-check-on-read-loc_"));
        assertEquals(-1, new JDBC3SavepointManagerBeanImpl()._getSchemaHelper2()
            .getPropertyIndex("restore-field-stat_"));
        assertNull(new JDBC3SavepointManagerBeanImpl()._getElementName(1));
    }

    /** Checks that index i leads to kinds[i] and that the next index is left to the superclass. */
    private static void assertChildSchemas(SchemaHelper schema, Class... kinds) {
        for (int i = 0; i < kinds.length; i++) {
            assertSame(kinds[i], schema.getSchemaHelper(i).getClass());
            assertTrue(schema.isBean(i));
            assertTrue(schema.isConfigurable(i));
        }
        // kinds.length is the first index past the children, where neither a schema helper nor a
        // bean is expected.
        assertNull(schema.getSchemaHelper(kinds.length));
        assertFalse(schema.isBean(kinds.length));
    }

    @Test
    public void unionBeansLeadToTheSchemaHelperOfEachChild() {
        // The array's order is the index order of the JMX choices: index 0 is NoneJMX and index 5
        // is WLS81JMX.
        Class[] jmx = {NoneJMXBeanImpl.SchemaHelper2.class, LocalJMXBeanImpl.SchemaHelper2.class,
            GUIJMXBeanImpl.SchemaHelper2.class, JMX2JMXBeanImpl.SchemaHelper2.class,
            MX4J1JMXBeanImpl.SchemaHelper2.class, WLS81JMXBeanImpl.SchemaHelper2.class};
        assertChildSchemas(new NoneJMXBeanImpl()._getSchemaHelper2(), jmx);
        // NoneJMX reports nothing configurable past its six children. GUIJMX still reports index 8
        // configurable and 9 not, so it has further configurable indexes after the shared six.
        assertFalse(new NoneJMXBeanImpl()._getSchemaHelper2().isConfigurable(6));
        SchemaHelper gui = new GUIJMXBeanImpl()._getSchemaHelper2();
        assertChildSchemas(gui, jmx);
        assertTrue(gui.isConfigurable(8));
        assertFalse(gui.isConfigurable(9));

        Class[] profiling = {NoneProfilingBeanImpl.SchemaHelper2.class,
            LocalProfilingBeanImpl.SchemaHelper2.class, ExportProfilingBeanImpl.SchemaHelper2.class,
            GUIProfilingBeanImpl.SchemaHelper2.class};
        assertChildSchemas(new LocalProfilingBeanImpl()._getSchemaHelper2(), profiling);
        assertChildSchemas(new GUIProfilingBeanImpl()._getSchemaHelper2(), profiling);

        // The name-provider bean has three children at indexes 0 to 2, and its own class is the
        // one at index 1.
        assertChildSchemas(new TransactionNameExecutionContextNameProviderBeanImpl()._getSchemaHelper2(),
            StackExecutionContextNameProviderBeanImpl.SchemaHelper2.class,
            TransactionNameExecutionContextNameProviderBeanImpl.SchemaHelper2.class,
            UserObjectExecutionContextNameProviderBeanImpl.SchemaHelper2.class);
    }
}
