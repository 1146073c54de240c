package intents;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/** Builds the intent that a tapped link launches: the system settings page of this app. */
public final class IntentFactory {
    private IntentFactory() {
    }

    public static Intent createIntent(Activity activity) {
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null));
    }
}
