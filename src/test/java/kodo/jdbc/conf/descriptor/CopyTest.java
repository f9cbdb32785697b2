/*
 * Checks createCopy on bean helpers. A copy is a new bean of the same class holding each set
 * property and each chosen child, except those whose property names appear in the exclude list. An
 * excluded property stays at its default and unset. The tests cover int and boolean properties,
 * child beans of the JMX, profiling and name-provider choices, and a finishCopy call given a bean
 * of another class.
 */
package kodo.jdbc.conf.descriptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import kodo.conf.descriptor.GUIJMXBeanImpl;
import kodo.conf.descriptor.GUIProfilingBeanImpl;
import kodo.conf.descriptor.LRUQueryCacheBeanImpl;
import kodo.conf.descriptor.LocalProfilingBeanImpl;
import kodo.conf.descriptor.NoneJMXBeanImpl;
import kodo.conf.descriptor.StackExecutionContextNameProviderBeanImpl;
import kodo.conf.descriptor.TransactionNameExecutionContextNameProviderBeanImpl;
import org.junit.Test;

public class CopyTest {

    @Test
    public void aCopyHoldsTheSetPropertiesThatAreNotExcluded() {
        PessimisticLockManagerBeanImpl lock = new PessimisticLockManagerBeanImpl();
        lock.setVersionCheckOnReadLock(true);

        // The false argument is includeObsolete, and the null exclude list means nothing is
        // excluded.
        PessimisticLockManagerBeanImpl copy =
            (PessimisticLockManagerBeanImpl) lock._getHelper().createCopy(false, null);
        assertNotSame(lock, copy);
        assertTrue(copy.getVersionCheckOnReadLock());
        assertTrue(copy.isVersionCheckOnReadLockSet());
        // Only the copied property's set flag travels, so the untouched property stays unset in
        // the copy.
        assertFalse(copy.isVersionUpdateOnWriteLockSet());

        // Excluding the only set property leaves a copy with nothing set and the default false.
        PessimisticLockManagerBeanImpl excluded = (PessimisticLockManagerBeanImpl) lock._getHelper()
            .createCopy(false, Arrays.asList("VersionCheckOnReadLock"));
        assertFalse(excluded.getVersionCheckOnReadLock());
        assertFalse(excluded._isAnythingSet());

        LRUQueryCacheBeanImpl cache = new LRUQueryCacheBeanImpl();
        cache.setCacheSize(5);
        cache.setSoftReferenceSize(6);
        LRUQueryCacheBeanImpl cacheCopy = (LRUQueryCacheBeanImpl) cache._getHelper()
            .createCopy(false, Arrays.asList("SoftReferenceSize"));
        assertEquals(5, cacheCopy.getCacheSize());
        assertEquals(-1, cacheCopy.getSoftReferenceSize());
        assertFalse(cacheCopy.isSoftReferenceSizeSet());

        JDBC3SavepointManagerBeanImpl savepoints = new JDBC3SavepointManagerBeanImpl();
        savepoints.setRestoreFieldState(true);
        assertTrue(((JDBC3SavepointManagerBeanImpl) savepoints._getHelper().createCopy(false, null))
            .getRestoreFieldState());
    }

    @Test
    public void aCopyHoldsACopyOfEachChosenChildThatIsNotExcluded() {
        GUIJMXBeanImpl jmx = new GUIJMXBeanImpl();
        // The child is built with the parent and index 0, the NoneJMX slot in the JMX child order.
        jmx.setNoneJMX(new NoneJMXBeanImpl(jmx, 0));
        GUIJMXBeanImpl jmxCopy = (GUIJMXBeanImpl) jmx._getHelper().createCopy(false, null);
        assertTrue(jmxCopy.getNoneJMX() instanceof NoneJMXBeanImpl);
        // The child is copied rather than shared, and holding a child counts as a set property, so
        // the copy reports something set.
        assertNotSame(jmx.getNoneJMX(), jmxCopy.getNoneJMX());
        assertTrue(jmxCopy._isAnythingSet());

        GUIProfilingBeanImpl profiling = new GUIProfilingBeanImpl();
        // Index 1 is the LocalProfiling slot in the profiling child order.
        profiling.setLocalProfiling(new LocalProfilingBeanImpl(profiling, 1));
        assertTrue(((GUIProfilingBeanImpl) profiling._getHelper().createCopy(false, null))
            .getLocalProfiling() instanceof LocalProfilingBeanImpl);
        GUIProfilingBeanImpl excluded = (GUIProfilingBeanImpl) profiling._getHelper()
            .createCopy(false, Arrays.asList("LocalProfiling"));
        // Excluding the child by its property name leaves the copy with no child and no set flag.
        assertNull(excluded.getLocalProfiling());
        assertFalse(excluded._isAnythingSet());

        TransactionNameExecutionContextNameProviderBeanImpl provider =
            new TransactionNameExecutionContextNameProviderBeanImpl();
        // This child is built with the no-argument constructor, so it has no parent, and it is
        // still copied.
        provider.setStackExecutionContextNameProvider(new StackExecutionContextNameProviderBeanImpl());
        assertTrue(((TransactionNameExecutionContextNameProviderBeanImpl) provider._getHelper()
            .createCopy(false, null)).getStackExecutionContextNameProvider()
            instanceof StackExecutionContextNameProviderBeanImpl);
    }

    @Test
    public void aCopyOfAnotherClassIsRefused() {
        PessimisticLockManagerBeanImpl.Helper helper =
            (PessimisticLockManagerBeanImpl.Helper) new PessimisticLockManagerBeanImpl()._getHelper();
        // finishCopy is handed a savepoint manager bean as the copy target and is expected to fail
        // when casting it to the lock manager class.
        assertThrows(ClassCastException.class,
            () -> helper.finishCopy(new JDBC3SavepointManagerBeanImpl(), false, null));
    }
}
