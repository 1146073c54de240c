/*
 * Builds one install action per test from a battery level, a plain activity, a fixed firmware
 * description, the application's OTA view model and an idle tracker. Each test runs the action
 * through c() and then inspects the latest dialog and toast through Robolectric's shadows. The
 * view model is created before any tap, so a test can fill its trackers map first to stand for
 * upgrades already running.
 */
package app.firmware;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;

import androidx.lifecycle.ViewModelProvider;

import app.bluetooth.FirmwareStatus;
import app.bluetooth.api.DeviceEntity;
import app.ota.FirmwareInfo;
import app.tagdetail.coroutines.OtaViewModel;
import app.tagdetail.coroutines.OtaViewModelFactory;

import com.motorola.tag.MotoTagApplication;
import com.motorola.tag.R;
import com.motorola.tag.ota.OtaConstants;

import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

// The FIRMWARE screen's install button: a tag below 10 % battery gets a dialog, and with 32 or more upgrades running a
// toast; neither starts an upgrade, so neither reaches the tag detail's view model (null here).
@RunWith(RobolectricTestRunner.class)
public class UpgradeStartActionTest {
    final FirmwareInfo update = new FirmwareInfo("2.2.0", "0.01", Uri.parse("file:///tag_ota/common/tag_V2.1.0.bin"));
    Activity activity;
    OtaViewModel otaViewModel;
    OtaConstants.OtaFirmwareDetails tracker;

    @Before
    public void openTheScreen() {
        MotoTagApplication app = (MotoTagApplication) RuntimeEnvironment.getApplication();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The provider builds the view model from a factory given the application. Its trackers
        // map is the state the second test fills.
        otaViewModel = new ViewModelProvider(app.registry, new OtaViewModelFactory(app)).get(OtaViewModel.class);
        tracker = new OtaConstants.OtaFirmwareDetails(new DeviceEntity(), OtaConstants.OtaState.IDLE, FirmwareStatus.PENDING, null);
    }

    void tapInstall(int battery) {
        // Only the battery level varies between tests; every other argument comes from the fixed
        // fields.
        new UpgradeStartAction(battery, activity, update, otaViewModel, tracker, null, "C8:9F:0C:F4:24:44").c();
    }

    @Test
    public void aBatteryBelowTenPercentShowsTheDialog() {
        // 9 is below the 10 % threshold, so the dialog path is expected, and the toast must stay
        // absent.
        tapInstall(9);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void thirtyTwoRunningUpgradesShowTheToast() {
        HashMap<String, OtaConstants.OtaFirmwareDetails> running = new HashMap<>();
        // Thirty-two entries keyed SERIAL0 to SERIAL31, all UPGRADING, with INPROGRESS and
        // CHECKING alternating, so the limit is reached with both statuses present.
        for (int serial = 0; serial < 32; serial++) {
            running.put("SERIAL" + serial, new OtaConstants.OtaFirmwareDetails(new DeviceEntity(), OtaConstants.OtaState.UPGRADING,
                    serial % 2 == 0 ? FirmwareStatus.INPROGRESS : FirmwareStatus.CHECKING, null));
        }
        otaViewModel.trackers.setValue(running);
        // A battery of 10 is not below the threshold, so the dialog check cannot be what stops the
        // start here.
        tapInstall(10);
        assertEquals(activity.getString(R.string.too_many_updates), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
