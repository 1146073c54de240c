// Stand-in: app.ota.UpgradeInfo is the mcumgr SMP library's handle on a running firmware upgrade (FirmwareUpgradeController;
// not served), handed to onUpgradeStarted; cancel stops the upgrade after the request in flight.
package app.ota;

public interface UpgradeInfo {
    void cancel();
}
