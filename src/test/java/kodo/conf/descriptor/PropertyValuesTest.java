/*
 * Checks the set-flag rules of the property accessors. A getter returns the default until a setter
 * runs, and setting a property marks it set even when the value equals the default. unSet by
 * property name restores that property's default and clears only its own flag. _isAnythingSet
 * stays true while any flag is set and goes false once every set property has been unset.
 */
package kodo.conf.descriptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import kodo.jdbc.conf.descriptor.JDBC3SavepointManagerBeanImpl;
import kodo.jdbc.conf.descriptor.PessimisticLockManagerBeanImpl;
import org.junit.Test;

public class PropertyValuesTest {

    @Test
    public void settingMarksAPropertySetEvenToItsDefaultAndUnSetClearsIt() {
        LRUQueryCacheBeanImpl cache = new LRUQueryCacheBeanImpl();
        // The defaults expected here are CacheSize 1000 and SoftReferenceSize -1.
        assertEquals(1000, cache.getCacheSize());
        assertEquals(-1, cache.getSoftReferenceSize());
        assertFalse(cache.isCacheSizeSet());
        assertFalse(cache._isAnythingSet());

        // 1000 equals the default, yet the flag is still set, so whether a property is set cannot
        // be read off by comparing its value with the default.
        cache.setCacheSize(1000);
        assertTrue(cache.isCacheSizeSet());
        assertFalse(cache.isCacheSizeInherited());
        assertTrue(cache._isAnythingSet());

        cache.unSet("CacheSize");
        assertFalse(cache.isCacheSizeSet());
        assertFalse(cache._isAnythingSet());
    }

    @Test
    public void unSetRestoresEachDefaultAndClearsOnlyItsOwnFlag() {
        LRUQueryCacheBeanImpl cache = new LRUQueryCacheBeanImpl();
        cache.setCacheSize(5);
        cache.setSoftReferenceSize(7);
        // Unsetting one property leaves the other's value 5 and its set flag untouched.
        cache.unSet("SoftReferenceSize");
        assertEquals(-1, cache.getSoftReferenceSize());
        assertFalse(cache.isSoftReferenceSizeSet());
        assertEquals(5, cache.getCacheSize());
        assertTrue(cache.isCacheSizeSet());
        cache.unSet("CacheSize");
        assertEquals(1000, cache.getCacheSize());
        assertFalse(cache._isAnythingSet());

        PessimisticLockManagerBeanImpl lock = new PessimisticLockManagerBeanImpl();
        // Both lock flags default to false, so the test sets them to true to see unSet put false
        // back.
        assertFalse(lock.getVersionCheckOnReadLock() || lock.getVersionUpdateOnWriteLock());
        lock.setVersionCheckOnReadLock(true);
        lock.setVersionUpdateOnWriteLock(true);
        lock.unSet("VersionCheckOnReadLock");
        assertFalse(lock.getVersionCheckOnReadLock());
        assertFalse(lock.isVersionCheckOnReadLockSet());
        assertTrue(lock.getVersionUpdateOnWriteLock());
        assertTrue(lock.isVersionUpdateOnWriteLockSet());
        lock.unSet("VersionUpdateOnWriteLock");
        assertFalse(lock.getVersionUpdateOnWriteLock());
        assertFalse(lock._isAnythingSet());

        JDBC3SavepointManagerBeanImpl savepoints = new JDBC3SavepointManagerBeanImpl();
        assertFalse(savepoints.getRestoreFieldState());
        savepoints.setRestoreFieldState(true);
        assertTrue(savepoints.isRestoreFieldStateSet());
        savepoints.unSet("RestoreFieldState");
        assertFalse(savepoints.getRestoreFieldState());
        assertFalse(savepoints.isRestoreFieldStateSet());
    }

    @Test
    public void unSetTakesPropertyNamesNotElementNames() {
        // unSet resolves the name through the helper's property map, which knows only CamelCase
        // names. A hyphenated element name gets -1 there and so raises IllegalArgumentException.
        assertThrows(IllegalArgumentException.class,
            () -> new LRUQueryCacheBeanImpl().unSet("cache-size"));
    }
}
