// Stand-in: app.ota.UpgradeCallback is the mcumgr SMP library's firmware upgrade callback (FirmwareUpgradeCallback; not served).
package app.ota;

import app.ota.error.UpgradeException;

public interface UpgradeCallback {
    void onUpgradeStarted(UpgradeInfo info);

    void onOtaStateChanged(Dispatcher.UpgradeStep previousStep, Dispatcher.UpgradeStep newStep);

    void onUploadProgressChanged(int bytesSent, int imageSize, long timestamp);

    void onUpgradeFailed(Dispatcher.UpgradeStep step, UpgradeException error);

    void onUpgradeCompleted();
}
