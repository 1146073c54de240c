package otaservice;

import android.os.Binder;

import com.motorola.tag.ota.FirmwareUpgradeService;

/** What FirmwareUpgradeService's clients get when they bind it: the service itself. */
public final class OtaBinder extends Binder {
    public final FirmwareUpgradeService service;

    public OtaBinder(FirmwareUpgradeService service) {
        this.service = service;
    }
}
