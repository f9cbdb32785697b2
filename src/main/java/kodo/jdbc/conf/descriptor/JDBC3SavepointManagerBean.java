/*
 * Declares one boolean property, RestoreFieldState, with a getter, a setter, and set and inherited
 * checks.
 */
package kodo.jdbc.conf.descriptor;

public interface JDBC3SavepointManagerBean {
    public boolean getRestoreFieldState();

    public boolean isRestoreFieldStateInherited();

    public boolean isRestoreFieldStateSet();

    public void setRestoreFieldState(boolean value);
}
