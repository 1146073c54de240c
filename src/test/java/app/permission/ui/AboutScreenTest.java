/*
 * Shows the about screen in an activity launched through the test's Phone, with the two Nearby
 * permissions granted first. Items are tapped by their text, and the last intent the Phone
 * recorded is inspected. Each test's qualifiers set the locale, which decides the help link's
 * language tag: fr-rCA yields fr-fr and ja-rJP yields en-us.
 */
package app.permission.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import com.motorola.tag.ui.activities.WebViewActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import start.Phone;

/** The ABOUT route's screen (AboutScreenKt): its items open the help page for the device's locale and the notices. */
@RunWith(RobolectricTestRunner.class)
public class AboutScreenTest {
    private final Phone phone = new Phone();

    @After
    public void tearDown() {
        // The property is system-wide, so clearing it after each test keeps its value from
        // reaching later tests.
        System.clearProperty("robolectric.bindRealServices");
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void showAbout() {
        // The screen is reached with the Nearby permissions held; without them it opens the landing page.
        org.robolectric.Shadows.shadowOf(phone.app).grantPermissions(android.Manifest.permission.BLUETOOTH_SCAN,
                android.Manifest.permission.BLUETOOTH_CONNECT);
        ComponentActivity activity = (ComponentActivity) phone.launch(ComponentActivity.class);
        S.a_2 content = new S.a_2(0x0AB0, (E6.p_2<Object, Object, Object>) (composer, changed) -> {
            AboutScreenKt.AboutScreen(0, new PopBackStackAction(null), (K.Composer) composer, null);
            return r6.l_2.a;
        }, true);
        ComponentActivityKt.setContent(activity, null, (kotlin.jvm.functions.Function2) content.real);
        phone.settle();
    }

    private String opened() {
        Intent intent = phone.opened.get(phone.opened.size() - 1);
        // A link is reported by its URI and an explicit activity intent by its class name, so both
        // kinds compare as plain strings.
        return intent.getData() != null ? intent.getData().toString() : intent.getComponent().getClassName();
    }

    @Test
    @Config(qualifiers = "fr-rCA")
    public void privacyPolicyOpensTheHelpPageOfTheLanguageWhenTheCountryHasNone() {
        showAbout();
        // Either form of the version text is accepted, with or without the "Version" prefix in the
        // same node.
        assertTrue(phone.screen().toString(), phone.screen().contains("Version 01.00.062.04") || phone.screen().contains("01.00.062.04"));

        phone.tap("Privacy policy");

        assertEquals("https://help.vendor.example/hc/apps/privacy/product/fr-fr", opened());
    }

    @Test
    @Config(qualifiers = "ja-rJP")
    public void privacyPolicyFallsBackToEnglishAndLicencesOpenTheNotices() {
        showAbout();

        phone.tap("Privacy policy");
        assertEquals("https://help.vendor.example/hc/apps/privacy/product/en-us", opened());

        phone.tap("Open source licences");
        // The notices open in an activity rather than through a URI, so the check is on the top
        // activity.
        assertTrue(String.valueOf(phone.top()), phone.top() instanceof WebViewActivity);
    }
}
