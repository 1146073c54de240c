/*
 * Builds the About screen and the localized help link. AboutScreen reads this app's PackageInfo
 * once and keeps it in a remembered slot. It also registers an activity-result launcher, which
 * uses IgnoreActivityResult as its callback, and a PermissionCreateObserver. It then passes the
 * top bar (ContentLambda over onBack) and the body (VersionInfoContent) to I.F0_2.b as composable
 * lambdas. AboutScreenItem draws one string resource as clickable text. createHelpIntent picks a
 * help-page locale from AppUtils.SUPPORTED_LOCALES. Both composables leave a restart lambda
 * holding their arguments in the restart scope's field d.
 */
package app.permission.ui;

import E6.Function0;
import F6.Intrinsics;
import K.Composer;
import K.ComposerImpl;
import X.Modifier;
import app.bluetooth.build.AppUtils;
import app.bluetooth.build.BuildFlags;
import app.tagdetail.ContentLambda;
import app.tagdetail.TagComposables;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.util.Log;

import java.util.Iterator;
import java.util.Locale;

public final class AboutScreenKt {
    public static final void AboutScreen(final int i, final Function0 onBack, Composer composer, Modifier modifier) {
        try {
            ComposerImpl composerImplStartRestartGroup = composer.r(1463281907);
            Modifier modifier2;
            // When the caller left the onBack bits (0xe) at zero, they are filled in here. A true
            // K(onBack) sets 4 and a false one sets 2. For example, i = 0 with K false gives 2.
            int iOrChangedInstance = (i & 0xe) == 0 ? (composerImplStartRestartGroup.K(onBack) ? 4 : 2) | i : i;
            // OR-ing 0x30 fills in the second slot before masking. With onBack flagged 2, (2 |
            // 0x30) & 0x5b = 0x12 = 18, so the shortcut path is possible. With 4, the result is
            // 0x10, and the full body always runs.
            if (((iOrChangedInstance | 0x30) & 0x5b) == 18 && composerImplStartRestartGroup.v()) {
                composerImplStartRestartGroup.e();
                // On the shortcut path the caller's modifier is kept, so the restart lambda
                // replays it unchanged.
                modifier2 = modifier;
            } else {
                Modifier.Companion companion = Modifier.Companion.k;
                Context context = (Context) composerImplStartRestartGroup.F(t0.H_2.b_4);
                composerImplStartRestartGroup.f(-22584028);
                // Slot lookup: the package query runs only while the slot still holds
                // Composer.Companion.Empty, and later passes reuse the stored PackageInfo. Flag 1
                // is PackageManager.GET_ACTIVITIES. A NameNotFoundException from this call reaches
                // the catch block below.
                Object objRememberedValue = composerImplStartRestartGroup.g();
                if (objRememberedValue == Composer.Companion.Empty) {
                    objRememberedValue = context.getPackageManager().getPackageInfo(context.getPackageName(), 1);
                    Intrinsics.e(objRememberedValue, "getPackageInfo(...)");
                    composerImplStartRestartGroup.t(objRememberedValue);
                }
                PackageInfo packageInfo = (PackageInfo) objRememberedValue;
                composerImplStartRestartGroup.T(false);
                // The launcher is created here and handed to VersionInfoContent. Its results go to
                // IgnoreActivityResult.
                c.i_2 permissionLauncherRememberLauncher = c.c_2.a(new f.d_2(), IgnoreActivityResult.INSTANCE, composerImplStartRestartGroup, 56);
                TagComposables.observeLifecycle(new PermissionCreateObserver(context), composerImplStartRestartGroup, 0);
                I.F0_2.b(null, S.b_2.b(composerImplStartRestartGroup, 9580727, new ContentLambda(onBack, 1)), null, null, null, 0, 0L, 0L, null, S.b_2.b(composerImplStartRestartGroup, -1331056702, new VersionInfoContent(companion, packageInfo, context, permissionLauncherRememberLauncher)), composerImplStartRestartGroup, 805306416, 509);
                // On this path the restart lambda receives Modifier.Companion, not the caller's
                // modifier.
                modifier2 = companion;
            }
            K.w0_2 scopeUpdateScopeEndRestartGroup = composerImplStartRestartGroup.X();
            if (scopeUpdateScopeEndRestartGroup != null) {
                // StateDispatcher captures i, onBack and modifier2, so a later restart calls in
                // with the same values.
                scopeUpdateScopeEndRestartGroup.d = new StateDispatcher(i, 0, onBack, modifier2);
            }
        } catch (Throwable thrown) {
            // sneakyThrow throws the original Throwable unchanged, including checked ones, so the
            // throw statement itself is never reached with a value.
            throw sneakyThrow(thrown);
        }
    }

    public static final void AboutScreenItem(final int i, final E6.a_2 function0, Composer composer, final int i2) {
        ComposerImpl composerImplStartRestartGroup = composer.r(-916225809);
        // Slot 0 holds the resource id i, which gives 4 or 2 from h(i). Slot 1 holds the click
        // handler, which gives 32 or 16 from K(function0), unless the caller already set those
        // bits.
        int i3 = (i2 & 0xe) == 0 ? (composerImplStartRestartGroup.h(i) ? 4 : 2) | i2 : i2;
        if ((i2 & 0x70) == 0) {
            i3 |= composerImplStartRestartGroup.K(function0) ? 32 : 16;
        }
        // Both slots must report the low value for this test to pass. For example, 2 | 16 = 0x12 =
        // 18, while 4 | 16 = 0x14 masks to 0x10 and runs the body.
        if ((i3 & 0x5b) == 18 && composerImplStartRestartGroup.v()) {
            composerImplStartRestartGroup.e();
        } else {
            String text = n0.n_2.E(i, composerImplStartRestartGroup);
            z0.w_2 textStyle = n0.n_2.b(composerImplStartRestartGroup);
            E0.x_2 fontWeight = E0.x_2.q;
            Modifier.Companion companion = Modifier.Companion.k;
            composerImplStartRestartGroup.f(-346074549);
            // The interaction source is remembered so that the same w.l_2 instance serves every
            // recomposition of this item.
            Object objRememberedValue = composerImplStartRestartGroup.g();
            if (objRememberedValue == Composer.Companion.Empty) {
                objRememberedValue = new w.l_2();
                composerImplStartRestartGroup.t(objRememberedValue);
            }
            w.k_2 interactionSource = (w.k_2) objRememberedValue;
            composerImplStartRestartGroup.T(false);
            // The click handler function0 is attached through androidx.compose.foundation.e_2.b
            // together with the remembered interaction source. The text, font weight and style are
            // passed to I.s1_2.b.
            I.s1_2.b(text, androidx.compose.foundation.e_2.b(companion, interactionSource, null, false, null, function0, 28), 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null, textStyle, composerImplStartRestartGroup, 196608, 3120, 55260);
        }
        K.w0_2 scopeUpdateScopeEndRestartGroup = composerImplStartRestartGroup.X();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.d = new ResourceButtonContent(i, function0, i2);
        }
    }

    public static final Intent createHelpIntent(Context context) {
        Object obj;
        Intrinsics.f(context, "context");
        Intent intent = new Intent("android.intent.action.VIEW");
        // Only the first configured locale is used. Language and country are lowercased with the
        // default locale before any comparison with the supported list.
        String language = context.getResources().getConfiguration().getLocales().get(0).getLanguage();
        Intrinsics.e(language, "getLanguage(...)");
        String lowerCase = language.toLowerCase(Locale.getDefault());
        Intrinsics.e(lowerCase, "toLowerCase(...)");
        String country = context.getResources().getConfiguration().getLocales().get(0).getCountry();
        Intrinsics.e(country, "getCountry(...)");
        String lowerCase2 = country.toLowerCase(Locale.getDefault());
        Intrinsics.e(lowerCase2, "toLowerCase(...)");
        // This scan finds the first supported entry that N6.i_2.X accepts for language + "-".
        // Example: for language "fr" it tests each entry against "fr-". If the loop runs out, obj
        // is null.
        Iterator it = AppUtils.SUPPORTED_LOCALES.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (N6.i_2.X((String) obj, lowerCase.concat("-"), false)) {
                break;
            }
        }
        String str = (String) obj;
        // The language-country pair and the fallback are logged only when BuildFlags.DEBUG is set.
        if (BuildFlags.DEBUG) {
            Log.d("AboutScreen", "Language-Country : " + lowerCase + "-" + lowerCase2 + "  fallbackLocale : " + str);
        }
        String strConcat = "https://help.vendor.example/hc/apps/privacy/product/";
        // An exact language-country entry takes priority over the fallback. It is appended to the
        // base help path through C2.a_2.g.
        if (AppUtils.SUPPORTED_LOCALES.contains(lowerCase + "-" + lowerCase2)) {
            strConcat = C2.a_2.g(strConcat, lowerCase, "-", lowerCase2);
        } else if (str == null || str.length() == 0) {
            strConcat = "https://help.vendor.example/hc/apps/privacy/product/en-us";
        } else {
            strConcat = strConcat.concat(str);
        }
        intent.setData(Uri.parse(strConcat));
        return intent;
    }

    // Rethrows a checked exception (e.g. from getPackageInfo) without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
