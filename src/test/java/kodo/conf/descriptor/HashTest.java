/*
 * Checks the hash value a descriptor bean's helper reports. The tests expect it to be the CRC32 of
 * the name and value text of the set properties only, strung together. So a fresh LRU cache bean
 * hashes the same as a fresh QueryCacheBeanImpl, and a property set to its default still changes
 * the hash. The two helpers give each test a bean's hash and the checksum it should equal.
 */
package kodo.conf.descriptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.zip.CRC32;

import kodo.jdbc.conf.descriptor.JDBC3SavepointManagerBeanImpl;
import kodo.jdbc.conf.descriptor.PessimisticLockManagerBeanImpl;
import org.junit.Test;
import weblogic.descriptor.internal.AbstractDescriptorBean;

public class HashTest {

    private static long hash(AbstractDescriptorBean bean) {
        return bean._getHelper().getHashValue();
    }

    /**
     * Gives the expected hash for a name and value text by feeding its bytes to a fresh CRC32, the
     * same way the helper's checksum is fed.
     */
    private static long crc(String text) {
        CRC32 crc = new CRC32();
        crc.update(text.getBytes());
        return crc.getValue();
    }

    @Test
    public void onlySetPropertiesCountAsNameAndValueText() {
        LRUQueryCacheBeanImpl cache = new LRUQueryCacheBeanImpl();
        assertEquals(hash(new QueryCacheBeanImpl()), hash(cache));
        cache.setCacheSize(500);
        // Worked case: CacheSize 500 gives the text "CacheSize500". Adding SoftReferenceSize 3
        // appends "SoftReferenceSize3", so properties are fed in index order, CacheSize (1) before
        // SoftReferenceSize (2).
        assertEquals(crc("CacheSize500"), hash(cache));
        cache.setSoftReferenceSize(3);
        assertEquals(crc("CacheSize500SoftReferenceSize3"), hash(cache));
    }

    @Test
    public void aPropertySetToItsDefaultHashesDifferentlyFromOneLeftUnset() {
        LRUQueryCacheBeanImpl cache = new LRUQueryCacheBeanImpl();
        cache.setCacheSize(1000);
        // 1000 is the default CacheSize, yet the set flag alone makes this hash differ from an
        // untouched bean's.
        assertNotEquals(hash(new LRUQueryCacheBeanImpl()), hash(cache));

        PessimisticLockManagerBeanImpl lock = new PessimisticLockManagerBeanImpl();
        lock.setVersionUpdateOnWriteLock(false);
        // A boolean set to false is expected to be written as the text "false", so it still feeds
        // the hash.
        assertEquals(crc("VersionUpdateOnWriteLockfalse"), hash(lock));
        assertNotEquals(hash(new PessimisticLockManagerBeanImpl()), hash(lock));

        JDBC3SavepointManagerBeanImpl savepoints = new JDBC3SavepointManagerBeanImpl();
        savepoints.setRestoreFieldState(false);
        assertEquals(crc("RestoreFieldStatefalse"), hash(savepoints));
    }
}
