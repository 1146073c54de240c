package app.permission.ui;

import K.i_2$a_2$a;

import android.content.Context;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;

import com.motorola.tag.viewmodels.TagDetailActivityViewModel;

import java.util.ArrayList;
import java.util.HashSet;

import tasks.TagAddressTask;

import app.bluetooth.build.BuildFlags;
import app.devices.ui.TagDeviceState;
import app.ringtone.RingtoneDialogKt;
import app.ringtone.RingtoneType;
import app.tagdetail.RingtonePreviewAction;
import app.tagdetail.TagComposables;

import util.ToneConstants;

public final class TagDetailScreenKt2 {
    /**
     * Ring-phone setting screen. It remembers dialog and navigation flags and requests the
     * notification permission through a result launcher. While showEnterAddressDialog is true, it
     * also starts TagAddressTask and offers internal ringtones.
     */
    public static final void tagDetailContent(TagDeviceState tagItem, TagDetailActivityViewModel tagActivityViewModel, RequestPermissionAction navController, X.h_2 modifier, K.i_2 composer, int changed) {
        F6.k_2.f(tagItem, "tagItem");
        F6.k_2.f(tagActivityViewModel, "tagActivityViewModel");
        K.j_2 $composer = composer.r(-1939446156);
        X.h_2.a_2 emptyModifier = X.h_2.a_2.k;
        $composer.f(-115955001);
        Object marginSlot = $composer.g();
        i_2$a_2$a empty = K.i_2.a_2.a;
        // The 60 margin value is created once and kept across recompositions.
        if (marginSlot == empty) {
            marginSlot = B0.a_2.C(60.0F);
            $composer.t(marginSlot);
        }
        K.d0_2 bottomMargin = (K.d0_2) marginSlot;
        $composer.T(false);
        Context context = (Context) $composer.F(t0.H_2.b_4);
        boolean debug = BuildFlags.DEBUG;
        String logTag = BuildFlags.LogTags.getLogTag();
        $composer.f(-115954809);
        Object actionSlot = $composer.g();
        K.g1_2 policy = K.g1_2.b;
        if (actionSlot == empty) {
            actionSlot = K.g1_2.e(false, policy);
            $composer.t(actionSlot);
        }
        K.MutableState actionState = (K.MutableState) actionSlot;
        $composer.T(false);
        $composer.f(-115954695);
        Object errorSlot = $composer.g();
        if (errorSlot == empty) {
            errorSlot = K.g1_2.e(false, policy);
            $composer.t(errorSlot);
        }
        K.g0_2 showErrorDialog = (K.g0_2) errorSlot;
        $composer.T(false);
        $composer.f(-115954623);
        Object navigationStateSlot = $composer.g();
        // Unlike the other flags, navigationState starts as true.
        if (navigationStateSlot == empty) {
            navigationStateSlot = K.g1_2.e(true, policy);
            $composer.t(navigationStateSlot);
        }
        K.g0_2 navigationState = (K.g0_2) navigationStateSlot;
        $composer.T(false);
        $composer.f(-115954560);
        Object addressDialogSlot = $composer.g();
        if (addressDialogSlot == empty) {
            addressDialogSlot = K.g1_2.e(false, policy);
            $composer.t(addressDialogSlot);
        }
        K.MutableState showEnterAddressDialog = (K.MutableState) addressDialogSlot;
        $composer.T(false);
        String address = tagItem.address;
        CydaVexOnAction onPermissionGranted = new CydaVexOnAction(logTag, actionState, tagItem, tagActivityViewModel, address, context);
        CydaVexOffAction onTagClick = new CydaVexOffAction(logTag, actionState, tagItem, tagActivityViewModel, address, context);
        // The key here is the constant Boolean.TRUE, which never changes between passes.
        K.K_2.c(new TagDetailStartEffect(context, tagActivityViewModel, tagItem, logTag, actionState, bottomMargin, null), $composer, Boolean.TRUE);
        Object navigationKey = navigationState.getValue();
        $composer.f(-115952074);
        // Recreate the effect only when the navigator argument changed
        boolean navigatorChanged = ((changed & 0x380) ^ 0x180) > 256 && $composer.E(navController) || (changed & 0x180) == 256;
        Object navigationSlot = $composer.g();
        if (navigatorChanged || navigationSlot == empty) {
            navigationSlot = new NavigationEffect(navigationState, navController, null);
            $composer.t(navigationSlot);
        }
        E6.p_2 navigationEffect = (E6.p_2) navigationSlot;
        $composer.T(false);
        // navigationKey is read before this call, so each change of navigationState gives the call
        // a new key.
        K.K_2.c(navigationEffect, $composer, navigationKey);
        f.c_2 activityResultContract = new f.c_2();
        $composer.f(-115951870);
        // The non-short-circuit | makes both E calls run, so each argument is recorded even when
        // the first already differs.
        boolean launcherChanged = $composer.E(logTag) | $composer.E(onPermissionGranted);
        Object resultSlot = $composer.g();
        if (launcherChanged || resultSlot == empty) {
            resultSlot = new s.D_2(logTag, onPermissionGranted, showErrorDialog, 1);
            $composer.t(resultSlot);
        }
        E6.l_2 onResult = (E6.l_2) resultSlot;
        $composer.T(false);
        c.i_2 launcher = c.c_2.a(activityResultContract, onResult, $composer, 8);
        Object errorKey = showErrorDialog.getValue();
        // Keyed on the current error flag, so the key changes each time showErrorDialog flips.
        K.K_2.c(new PermissionEffect(showErrorDialog, context, logTag, onPermissionGranted, launcher, tagActivityViewModel, null), $composer, errorKey);
        TagComposables.observeLifecycle(new LifecycleObserver(logTag, tagActivityViewModel, context, onPermissionGranted, navigationState, onTagClick), $composer, 0);
        I.F0_2.b(null, S.b_2.b($composer, 1500591920, new NavigationIconContent(navController)), null, null, null, 0, 0L, 0L, null, S.b_2.b($composer, 147616133, new TagDetailContent3(emptyModifier, actionState, onTagClick, showErrorDialog, showEnterAddressDialog, bottomMargin, logTag, tagActivityViewModel, address)), $composer, 805306416, 509);
        // Everything in this branch repeats on every pass where the flag is true, including
        // launching TagAddressTask and querying RingtoneManager.
        if ((Boolean) showEnterAddressDialog.getValue()) {
            F6.k_2.f(address, "address");
            W3.b_2.C(W3.b_2.z(tagActivityViewModel), P6.P_2.b, null, new TagAddressTask(tagActivityViewModel, address, null), 2);
            RingtoneType toneSource = RingtoneType.PHONE;
            String defaultTone = ToneConstants.DEFAULT_TONE;
            F6.k_2.f(context, "context");
            // Collect the internal ringtones, starting with the default entry
            ArrayList ringtones = s6.r_2.U(s6.t_2.k);
            RingtoneManager ringtoneManager = new RingtoneManager(context);
            // Type 1 is RingtoneManager.TYPE_RINGTONE, so only ringtones are listed.
            ringtoneManager.setType(1);
            Cursor cursor = ringtoneManager.getCursor();
            // This entry's URI is parsed from the plain text DEFAULT, not taken from the cursor.
            ringtones.add(new r6.f_2("Default", Uri.parse("DEFAULT")));
            while (cursor.moveToNext()) {
                // Column index 1 is RingtoneManager.TITLE_COLUMN_INDEX.
                String title = cursor.getString(1);
                Uri uri = ringtoneManager.getRingtoneUri(cursor.getPosition());
                String uriString = uri.toString();
                F6.k_2.e(uriString, "toString(...)");
                if (!N6.l_2.Y(uriString, "external", true)) {
                    ringtones.add(new r6.f_2(title, uri));
                }
            }
            cursor.close();
            // Drop entries with a duplicate title
            HashSet added = new HashSet();
            ArrayList unique = new ArrayList();
            for (Object item : ringtones) {
                r6.f_2 pair = (r6.f_2) item;
                // Only the first entry for each pair.k string is kept, and the original order is
                // preserved.
                if (added.add((String) pair.k)) {
                    unique.add(item);
                }
            }
            $composer.f(-115936052);
            Object dismissSlot = $composer.g();
            if (dismissSlot == empty) {
                // Created once, since the handler depends only on the stable state object.
                dismissSlot = new RingToggleLambda(showEnterAddressDialog, 0);
                $composer.t(dismissSlot);
            }
            E6.Function1 onDismiss = (E6.Function1) dismissSlot;
            $composer.T(false);
            RingtoneDialogKt.RingtoneDialog(toneSource, null, tagActivityViewModel, onDismiss, unique.stream().map(pair -> ((r6.f_2) pair).toReal()).toList(), new RingtonePreviewAction(tagActivityViewModel, address, 1), null, $composer, 36358, 66);
        }
        K.w0_2 scope = $composer.X();
        if (scope != null) {
            // The restart receives emptyModifier, not the caller's modifier argument.
            scope.d = new TagDetailHostLambda(tagItem, tagActivityViewModel, navController, emptyModifier, changed);
        }
    }
}
