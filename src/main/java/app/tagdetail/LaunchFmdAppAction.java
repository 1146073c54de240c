/*
 * Opens the locator app for one tag. c() looks up the tag's DeviceInfo in the shared tags state by
 * $tagKey and chooses how to launch from its rawData. With raw data, it builds a store deep link
 * that carries the data as a hex identifier. Without it, it tries the app's plain launch intent.
 * In either case c() then counts FMD_LAUNCH_COUNT, even if no activity started.
 */
package app.tagdetail;

import E6.a_2;

import F6.k_2;

import K.g0_2;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import app.bluetooth.api.DeviceInfo;
import app.bluetooth.build.AppUtils;
import app.bluetooth.build.BuildFlags;
import app.metrics2.StatKey;

import app.util.ByteUtils;

import com.motorola.tag.viewmodels.TagDetailActivityViewModel;

import java.util.HashMap;
import java.util.Locale;

import r6.l_2;

public final class LaunchFmdAppAction extends F6.l_2 implements a_2 {
    public final Context $context;
    public final String $tagKey;
    public final g0_2<HashMap<String, DeviceInfo>> $tagsState;
    public final TagDetailActivityViewModel $viewModel;

    public LaunchFmdAppAction(g0_2<HashMap<String, DeviceInfo>> mutableState, Context context, TagDetailActivityViewModel tagDetailActivityViewModel, String str) {
        super(0);
        this.$tagKey = str;
        this.$context = context;
        this.$viewModel = tagDetailActivityViewModel;
        this.$tagsState = mutableState;
    }

    @Override
    public final Object c() {
        byte[] bArr;
        // A missing entry and an entry whose rawData is null both take the plain-launch branch
        // below.
        DeviceInfo deviceInfo = this.$tagsState.getValue().get(this.$tagKey);
        if (deviceInfo != null) {
            bArr = deviceInfo.rawData;
        } else {
            bArr = null;
        }
        Context context = this.$context;
        if (bArr != null) {
            String str = AppUtils.TAG;
            k_2.f(context, "context");
            try {
                // Uri.encode escapes the & and =, so the identifier travels inside the url
                // parameter. For example, hex "0aff" becomes "%26deviceIdentifier%3D0AFF" after
                // the fixed prefix. Locale.ENGLISH keeps the upper-casing independent of the
                // device locale.
                String b = "market://details?id=com.google.android.apps.adm&url=android://find?deviceIdentifierType=hashedAccountKey"
                        + Uri.encode("&deviceIdentifier=" + ByteUtils.bytesToHex(bArr).toUpperCase(Locale.ENGLISH));
                k_2.e(b, "toString(...)");
                if (BuildFlags.DEBUG) {
                    Log.d(str, "In launchFMDAppDeepLink: uriString : " + b);
                }
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(b));
                intent.addFlags(268435456);
                // Restricting the intent to this package means only that app may handle the link.
                intent.setPackage("com.android.vending");
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                if (BuildFlags.DEBUG) {
                    e.printStackTrace();
                    Log.d(str, "In launchFMDAppDeepLink: exception : " + e);
                }
            }
        } else {
            String str2 = AppUtils.TAG;
            k_2.f(context, "context");
            Intent intent2 = null;
            try {
                intent2 = context.getApplicationContext().getPackageManager().getLaunchIntentForPackage("com.google.android.apps.adm");
            } catch (Exception unused) {
            }
            // Any exception from getLaunchIntentForPackage is swallowed above, so a null intent
            // here simply means nothing is started.
            if (intent2 != null) {
                intent2.addFlags(268435456);
                context.startActivity(intent2);
            }
        }
        this.$viewModel.incrementMetrics(StatKey.FMD_LAUNCH_COUNT);
        return l_2.a;
    }
}
