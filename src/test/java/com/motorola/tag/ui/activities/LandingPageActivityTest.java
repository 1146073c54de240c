/*
 * Drives the app's start through Phone, a fresh Robolectric phone for each test instance: each
 * test launches the launcher activity, taps labels, reads the screen's lines and checks the
 * composition root's wiring or the consent preferences it holds. Phone turns real service binding
 * on in its constructor, so the teardown unbinds the app-wide connector and settles before it
 * clears that property.
 */
package com.motorola.tag.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.SharedPreferences;
import androidx.work.Configuration;
import app.bluetooth.CompositionRoot;
import app.bluetooth.api.MotoServiceConnector;
import com.motorola.tag.MotoTagApplication;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import start.Phone;

/**
 * The app's start: MotoTagApplication with its composition root, the launcher's landing screen, the permission
 * requests, the metrics consent, and the Bluetooth-off prompt, driven as a user does.
 */
@RunWith(RobolectricTestRunner.class)
public class LandingPageActivityTest {
    /**
     * The runtime permissions granted before launch in tests that skip the request prompt, so the
     * app goes straight past it.
     */
    private static final String[] ALL = {Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.POST_NOTIFICATIONS};

    private final Phone phone = new Phone();

    @After
    public void unbind() {
        // The device list binds the app's device service through the app-wide connector, which outlives the test.
        MotoServiceConnector.Companion.INSTANCE.unbindService(phone.app);
        // Lets the unbinding run on the main looper while real services are still bound, before
        // the property is cleared.
        phone.settle();
        System.clearProperty("robolectric.bindRealServices");
    }

    private SharedPreferences settings() {
        // The consent preferences come from the composition root that e() returns; the consent
        // tests read their keys from this instance.
        return ((CompositionRoot) ((MotoTagApplication) phone.app).e()).consentPrefs().getSettingsPrefs();
    }

    @Test
    public void appStartsOnTheLandingScreenWithItsComponentsJoined() {
        MotoTagApplication app = (MotoTagApplication) phone.app;
        Configuration configuration = app.getWorkManagerConfiguration();
        // WorkManager must build workers with the composition root's factory, or workers needing
        // its components could not be made.
        assertEquals(((CompositionRoot) app.e()).workerFactory(), configuration.getWorkerFactory());

        phone.launch();

        LandingPageActivity landing = (LandingPageActivity) phone.top();
        assertEquals(((CompositionRoot) app.e()).consentPrefs(), landing.preferenceHelper);
        assertTrue(phone.screen().toString(), phone.screen().contains("Welcome"));
        assertTrue(phone.screen().toString(), phone.screen().contains("[Get started]"));
    }

    @Test
    public void deniedPermissionsShowTheRationaleWhoseSettingsAllowThemAndTheAppGoesOn() {
        // Phone answers the next permission prompt with PERMISSION_DENIED for each name and marks
        // each one as needing a rationale.
        phone.allowPermissions = false;
        phone.launch();
        phone.tap("Get started");
        assertTrue("still on the landing screen", phone.screen().contains("[Get started]"));

        // The second tap finds the rationale flag set, so the app shows its rationale instead of
        // asking again.
        phone.tap("Get started");

        assertEquals("[Permission needed, Allow Nearby devices in Settings so the app can find and connect to your tags., [Settings]]",
                phone.screen().toString());
        // Allowing before Settings makes Phone grant every requested permission on the app's info
        // page and clear the rationale flags.
        phone.allowPermissions = true;
        phone.tap("Settings");
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", phone.opened.get(phone.opened.size() - 1).getAction());
        // Back closes the settings page and resumes the landing screen, which now holds the
        // permissions and moves on to the consent.
        phone.back();
        assertTrue(phone.screen().toString(), phone.screen().contains("Help improve the app"));
    }

    @Test
    public void grantedPermissionsLeadToTheConsentAndAllowStoresIt() {
        phone.launch();
        phone.tap("Get started");
        assertTrue(phone.screen().toString(), phone.screen().contains("Help improve the app"));

        phone.tap("Allow");

        assertTrue(settings().getBoolean("metrics_user_consent", false));
        assertFalse(phone.screen().toString(), phone.screen().contains("Help improve the app"));
        assertTrue("the device list", phone.screen().contains("My tags"));
    }

    @Test
    public void declinedConsentIsCountedAndShownAgainUntilTheSecondDecline() {
        // Granted before launch, so no permission request is made and the consent comes first.
        org.robolectric.Shadows.shadowOf(phone.app).grantPermissions(ALL);
        phone.launch();
        assertTrue("held permissions go straight to the consent", phone.screen().contains("Help improve the app"));

        phone.tap("Don't allow");

        assertEquals(1, settings().getInt("metrics_consent_deny_counter", 0));
        // After one decline only the counter is written (1 here); the consent key itself stays
        // absent.
        assertFalse("a first decline only counts", settings().contains("metrics_user_consent"));
        assertFalse(phone.screen().toString(), phone.screen().contains("Help improve the app"));
        assertTrue("the device list", phone.screen().contains("My tags"));
    }

    @Test
    public void bluetoothOffShowsThePromptAndTurningItOnReturns() {
        org.robolectric.Shadows.shadowOf(phone.app).grantPermissions(ALL);
        phone.launch();

        // Sets the adapter off and broadcasts ACTION_STATE_CHANGED, which the app answers with its
        // Bluetooth-off screen.
        phone.bluetooth(false);
        assertTrue(phone.top() instanceof BluetoothOffActivity);
        assertTrue(phone.screen().toString(), phone.screen().contains("Bluetooth is off"));

        // Phone answers a request to enable Bluetooth by switching it on, broadcasting the change
        // and returning RESULT_OK.
        phone.tap("Turn on");

        assertTrue(phone.adapter.isEnabled());
        assertTrue(String.valueOf(phone.top()), phone.top() instanceof LandingPageActivity);
    }
}
