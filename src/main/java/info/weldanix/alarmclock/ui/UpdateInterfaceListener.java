/*
 * Callback contract with one no-argument method, updateInterface, whose effect each implementer
 * defines.
 */
package info.weldanix.alarmclock.ui;

public interface UpdateInterfaceListener {
    void updateInterface();
}
