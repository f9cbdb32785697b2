/*
 * One main method runs three independent scenarios on fresh beans and prints each result to
 * standard output. The lock manager steps build on one another: values are set first, then read
 * back, named, hashed and copied. The cache step computes an update event before applying it. The
 * JMX step only reads children back. No command-line argument is read.
 */
import java.util.Arrays;
import java.util.Iterator;

import kodo.conf.descriptor.GUIJMXBeanImpl;
import kodo.conf.descriptor.LRUQueryCacheBeanImpl;
import kodo.conf.descriptor.LocalJMXBeanImpl;
import kodo.conf.descriptor.NoneJMXBeanImpl;
import kodo.jdbc.conf.descriptor.PessimisticLockManagerBeanImpl;
import weblogic.descriptor.BeanUpdateEvent;

/**
 * Drives the beans as a caller does: set values, look up element names, hash, copy, update from a
 * proposed bean and walk a JMX bean's chosen children.
 */
public class DescriptorExample {
    public static void main(String[] args) {
        PessimisticLockManagerBeanImpl lock = new PessimisticLockManagerBeanImpl();
        lock.setVersionCheckOnReadLock(true);
        lock.setVersionUpdateOnWriteLock(true);
        System.out.println("lock: check=" + lock.getVersionCheckOnReadLock()
            + " update=" + lock.getVersionUpdateOnWriteLock());
        System.out.println("element 0: " + lock._getElementName(0)
            + ", index of version-update-on-write-lock: "
            + lock._getSchemaHelper2().getPropertyIndex("version-update-on-write-lock"));
        // Prints the set bean's hash beside a new bean's, showing whether the two set flags change
        // the hash value.
        System.out.println("lock hash: " + lock._getHelper().getHashValue()
            + ", fresh lock hash: " + new PessimisticLockManagerBeanImpl()._getHelper().getHashValue());

        // Passes false for includeObsolete and excludes one property by its property name, not its
        // element name; the printed set flag shows whether the copy left that property unset.
        PessimisticLockManagerBeanImpl copy = (PessimisticLockManagerBeanImpl)
            lock._getHelper().createCopy(false, Arrays.asList("VersionCheckOnReadLock"));
        System.out.println("copy without VersionCheckOnReadLock: check=" + copy.getVersionCheckOnReadLock()
            + " (set " + copy.isVersionCheckOnReadLockSet() + ") update=" + copy.getVersionUpdateOnWriteLock());

        LRUQueryCacheBeanImpl cache = new LRUQueryCacheBeanImpl();
        cache.setCacheSize(500);
        LRUQueryCacheBeanImpl proposed = new LRUQueryCacheBeanImpl();
        proposed.setSoftReferenceSize(10);
        // The event is computed first and applied later, so the loop can list the property updates
        // before cache takes them.
        BeanUpdateEvent event = cache._getHelper().computeUpdate(proposed);
        for (Object o : event.getUpdateList()) {
            BeanUpdateEvent.PropertyUpdate update = (BeanUpdateEvent.PropertyUpdate) o;
            System.out.println("update: " + update.getPropertyName()
                + (update.isUnsetUpdate() ? " (unset)" : ""));
        }
        // CacheSize was set only on cache and SoftReferenceSize only on proposed, so the set flags
        // printed next show how applying the event treated each side.
        cache._getHelper().applyUpdate(event);
        System.out.println("cache after update: CacheSize=" + cache.getCacheSize()
            + " (set " + cache.isCacheSizeSet() + ") SoftReferenceSize=" + cache.getSoftReferenceSize()
            + " (set " + cache.isSoftReferenceSizeSet() + ")");

        GUIJMXBeanImpl jmx = new GUIJMXBeanImpl();
        jmx.setNoneJMX(new NoneJMXBeanImpl());
        jmx.setLocalJMX(new LocalJMXBeanImpl());
        // getChildren returns a raw Iterator, so each child is an Object; ChildrenTest expects
        // this bean to yield LocalJMX before NoneJMX.
        for (Iterator it = jmx._getHelper().getChildren(); it.hasNext();)
            System.out.println("JMX child: " + it.next().getClass().getSimpleName());
    }
}
