/*
 * Checks the diff-and-apply cycle. computeUpdate lists the properties that differ between a live
 * bean and a proposed bean, and marks as unset those the proposed bean leaves unset. applyUpdate
 * on the live bean's helper then carries each listed update across. The update helper reads the
 * i-th entry of an event's raw update list. Derived updates are skipped, and mixing classes or
 * naming a property the bean lacks is refused with an exception.
 */
package kodo.conf.descriptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.List;

import kodo.jdbc.conf.descriptor.JDBC3SavepointManagerBeanImpl;
import kodo.jdbc.conf.descriptor.PessimisticLockManagerBeanImpl;
import org.junit.Test;
import weblogic.descriptor.BeanUpdateEvent;
import weblogic.descriptor.BeanUpdateEvent.PropertyUpdate;

public class UpdateTest {

    private static PropertyUpdate update(BeanUpdateEvent event, int i) {
        // The update list is raw, so each entry needs a cast.
        return (PropertyUpdate) event.getUpdateList().get(i);
    }

    @Test
    public void theLiveBeanTakesTheProposedValuesAndItsUnsetProperties() {
        LRUQueryCacheBeanImpl live = new LRUQueryCacheBeanImpl();
        live.setCacheSize(500);
        LRUQueryCacheBeanImpl proposed = new LRUQueryCacheBeanImpl();
        proposed.setSoftReferenceSize(10);

        // Worked case: live has CacheSize 500 and proposed has only SoftReferenceSize 10.
        // CacheSize differs (500 against the default 1000) and is unset on the proposed bean, so
        // it becomes an unset update. SoftReferenceSize differs (-1 against 10) and is set, so it
        // is a plain update. Entries follow index order.
        BeanUpdateEvent event = live._getHelper().computeUpdate(proposed);
        assertEquals(2, event.getUpdateList().size());
        assertEquals("CacheSize", update(event, 0).getPropertyName());
        assertTrue(update(event, 0).isUnsetUpdate());
        assertEquals("SoftReferenceSize", update(event, 1).getPropertyName());
        assertFalse(update(event, 1).isUnsetUpdate());

        // Applying the unset update restores the default 1000 and clears the flag, rather than
        // copying 1000 in as a set value.
        live._getHelper().applyUpdate(event);
        assertEquals(1000, live.getCacheSize());
        assertFalse(live.isCacheSizeSet());
        assertEquals(10, live.getSoftReferenceSize());
        assertTrue(live.isSoftReferenceSizeSet());
    }

    @Test
    public void booleanPropertiesUpdateOnlyWhereTheyDiffer() {
        PessimisticLockManagerBeanImpl live = new PessimisticLockManagerBeanImpl();
        // Setting VersionCheckOnReadLock to false matches the proposed default of false, so only
        // the write-lock flag differs and one update is listed. The live read-lock flag stays set
        // because no update touches it.
        live.setVersionCheckOnReadLock(false);
        PessimisticLockManagerBeanImpl proposed = new PessimisticLockManagerBeanImpl();
        proposed.setVersionUpdateOnWriteLock(true);
        BeanUpdateEvent event = live._getHelper().computeUpdate(proposed);
        assertEquals(1, event.getUpdateList().size());
        live._getHelper().applyUpdate(event);
        assertTrue(live.getVersionUpdateOnWriteLock());
        assertTrue(live.isVersionUpdateOnWriteLockSet());
        assertTrue(live.isVersionCheckOnReadLockSet());

        JDBC3SavepointManagerBeanImpl savepoints = new JDBC3SavepointManagerBeanImpl();
        savepoints.setRestoreFieldState(true);
        JDBC3SavepointManagerBeanImpl unset = new JDBC3SavepointManagerBeanImpl();
        // Diffing against an all-unset bean turns the true RestoreFieldState into an unset update,
        // so applying it brings back false and clears the flag.
        savepoints._getHelper().applyUpdate(savepoints._getHelper().computeUpdate(unset));
        assertFalse(savepoints.getRestoreFieldState());
        assertFalse(savepoints.isRestoreFieldStateSet());
    }

    @Test
    public void derivedUpdatesAreSkipped() {
        LRUQueryCacheBeanImpl live = new LRUQueryCacheBeanImpl();
        LRUQueryCacheBeanImpl proposed = new LRUQueryCacheBeanImpl();
        proposed.setCacheSize(5);
        BeanUpdateEvent event = new BeanUpdateEvent(live, proposed);
        // This update is built by hand with derivedUpdate true, and applyUpdate must ignore it. So
        // live keeps its default and no flag is set.
        event.getUpdateList().add(new PropertyUpdate("CacheSize", true, false));
        live._getHelper().applyUpdate(event);
        assertEquals(1000, live.getCacheSize());
        assertFalse(live.isCacheSizeSet());
    }

    @Test
    public void updatesBetweenBeansOfAnotherClassOrPropertyAreRefused() {
        // computeUpdate is expected to turn a proposed bean of the wrong class into an
        // AssertionError whose cause is the ClassCastException.
        AssertionError diff = assertThrows(AssertionError.class, () -> new LRUQueryCacheBeanImpl()
            ._getHelper().computeUpdate(new PessimisticLockManagerBeanImpl()));
        assertTrue(diff.getCause() instanceof ClassCastException);

        // The event's proposed bean is of another class, so applying it fails on the cast rather
        // than on the property name.
        BeanUpdateEvent foreign = new BeanUpdateEvent(new LRUQueryCacheBeanImpl(),
            new PessimisticLockManagerBeanImpl());
        List updates = foreign.getUpdateList();
        updates.add(new PropertyUpdate("CacheSize", false, false));
        assertThrows(ClassCastException.class,
            () -> new LRUQueryCacheBeanImpl()._getHelper().applyUpdate(foreign));

        LRUQueryCacheBeanImpl live = new LRUQueryCacheBeanImpl();
        BeanUpdateEvent unknown = new BeanUpdateEvent(live, new LRUQueryCacheBeanImpl());
        // A property name the cache bean does not own is expected to reach the base
        // applyPropertyUpdate, which throws IllegalArgumentException.
        unknown.getUpdateList().add(
            new PropertyUpdate("VersionCheckOnReadLock", false, false));
        assertThrows(IllegalArgumentException.class, () -> live._getHelper().applyUpdate(unknown));
    }
}
