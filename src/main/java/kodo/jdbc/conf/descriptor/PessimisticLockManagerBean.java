/*
 * Declares two boolean properties, VersionCheckOnReadLock and VersionUpdateOnWriteLock, each with
 * a getter, a setter and set and inherited checks. DescriptorExample sets both and copies one
 * away.
 */
package kodo.jdbc.conf.descriptor;

public interface PessimisticLockManagerBean {
    public boolean getVersionCheckOnReadLock();

    public boolean isVersionCheckOnReadLockInherited();

    public boolean isVersionCheckOnReadLockSet();

    public void setVersionCheckOnReadLock(boolean value);

    public boolean getVersionUpdateOnWriteLock();

    public boolean isVersionUpdateOnWriteLockInherited();

    public boolean isVersionUpdateOnWriteLockSet();

    public void setVersionUpdateOnWriteLock(boolean value);
}
