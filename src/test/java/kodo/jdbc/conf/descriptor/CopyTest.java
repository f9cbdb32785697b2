package kodo.jdbc.conf.descriptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import kodo.conf.descriptor.LRUQueryCacheBeanImpl;
import org.junit.Test;

public class CopyTest {

    @Test
    public void aCopyHoldsTheSetPropertiesThatAreNotExcluded() {
        PessimisticLockManagerBeanImpl lock = new PessimisticLockManagerBeanImpl();
        lock.setVersionCheckOnReadLock(true);

        PessimisticLockManagerBeanImpl copy =
            (PessimisticLockManagerBeanImpl) lock._getHelper().createCopy(false, null);
        assertNotSame(lock, copy);
        assertTrue(copy.getVersionCheckOnReadLock());
        assertTrue(copy.isVersionCheckOnReadLockSet());
        assertFalse(copy.isVersionUpdateOnWriteLockSet());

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
    public void aCopyOfAnotherClassIsRefused() {
        PessimisticLockManagerBeanImpl.Helper helper =
            (PessimisticLockManagerBeanImpl.Helper) new PessimisticLockManagerBeanImpl()._getHelper();
        assertThrows(ClassCastException.class,
            () -> helper.finishCopy(new JDBC3SavepointManagerBeanImpl(), false, null));
    }
}
