/*
 * Builds the body of the tag detail screen each time e runs with padding values, a composer and a
 * change mask. The fields set in the constructor feed one pass from top to bottom: an outer
 * column, two action rows, a firmware row, a details card, a remove row and, while showDialog is
 * true, a choice dialog. The two action rows get their enabled flag and fade by looking up
 * tagDeviceState.address in connectionStates. The click handlers are built from the same fields,
 * so onFirmwareClick and showDialog are shared by several rows and by the dialog. Each node's
 * opening calls are mirrored later by a run of composer.A and composer.B calls, so the steps
 * cannot be reordered freely.
 */
package app.permission.ui;

import I.s1_2;

import K.i_2$a_2$a;

import android.content.Context;
import android.util.Log;

import androidx.compose.ui.node.e_2$a;

import app.bluetooth.ConnectionState;
import app.devices.ui.KindedAction;
import app.devices.ui.TagDeviceState;
import app.dialogs.ChoiceDialogKt;
import app.firmware.ActionWrapper;
import app.tagdetail.StateFlagSetter;
import app.ota.FirmwareInfo;

import com.motorola.tag.ota.OtaConstants;
import com.motorola.tag.viewmodels.TagDetailActivityViewModel;

import java.util.HashMap;

import s0.e_2$a_2$a;
import s0.e_2$a_2$b;
import s0.e_2$a_2$d;

/**
 * Content for the tag detail screen, called with three arguments. It lays out one column holding a
 * top action row, a second action row, a firmware row, a details card and a Remove tag row, plus a confirm dialog
 * while showDialog holds true. Whether the two action rows are enabled and faded depends on the
 * CONNECTED state of tagDeviceState.address in connectionStates.
 */
public final class TagDetailContent2 extends F6.l_2 implements E6.q_2 {
    /**
     * Used both as the base of the outer column modifier and, directly, for the title texts, the
     * spacer, the update indicator and the details column.
     */
    public final X.h_2 modifier;
    public final TagDeviceState tagDeviceState;
    public final String logTag;
    /**
     * Alone decides whether the firmware row is clickable and whether it is drawn at 1.0F or 0.5F.
     * Unlike the two action rows above it, the connection state plays no part.
     */
    public final boolean allowFirmwareScreen;
    /**
     * Used for more than the firmware row: its $navigator feeds the remove row's action, and it is
     * also captured by the dialog's confirm action.
     */
    public final OpenFirmwareAction onFirmwareClick;
    /**
     * Read at the end of e to decide whether the dialog is built at all. It is also handed to the
     * second row's click action and to the dialog's confirm, dismiss and close actions, so all of
     * them work on the same object.
     */
    public final K.g0_2<Boolean> showDialog;
    /**
     * Keyed by device address. It is read again for each row rather than once, so every row sees
     * the value current at its own lookup. A null map or a missing address gives null, which never
     * equals CONNECTED, so the row is disabled and faded.
     */
    public final K.d1_2<HashMap<String, ConnectionState>> connectionStates;
    public final Context context;
    public final AppPermissionResultAction topRowCallback;
    public final String actionKey;
    /**
     * Stored under this type but received as U6.f_2, and cast back to U6.f_2 before it is passed
     * to StatePersistenceDelegate.
     */
    public final P6.C_2 coroutineScope;
    public final TagDetailActivityViewModel viewModel;
    public final OpenCameraPermissionAction secondRowCallback;
    public final String settingKey;
    /**
     * A null value is shown as an empty string in the firmware row.
     */
    public final String firmwareVersion;
    /**
     * Keyed by tagDeviceState.serial, not by the address used for connectionStates. A device must
     * therefore match in both maps before the update indicator can appear.
     */
    public final K.d1_2<HashMap<String, OtaConstants.OtaFirmwareDetails>> otaDetails;
    /**
     * A null value is shown as an empty string in the second details line.
     */
    public final String extraDetail;

    /**
     * The 3 passed to super matches the three parameters e receives. connectionStates and
     * otaDetails arrive as K.g0_2 and are stored in fields of type K.d1_2. otaDetails is cast back
     * to K.g0_2 before its value is read.
     */
    public TagDetailContent2(X.h_2 modifier, TagDeviceState tagDeviceState, String logTag, boolean allowFirmwareScreen,
            OpenFirmwareAction onFirmwareClick, K.g0_2 showDialog, K.g0_2 connectionStates, Context context,
            AppPermissionResultAction topRowCallback, String actionKey, U6.f_2 coroutineScope,
            TagDetailActivityViewModel viewModel, OpenCameraPermissionAction secondRowCallback, String settingKey,
            String firmwareVersion, K.g0_2 otaDetails, String extraDetail, String unusedValue) {
        super(3);
        this.modifier = modifier;
        this.tagDeviceState = tagDeviceState;
        this.logTag = logTag;
        this.allowFirmwareScreen = allowFirmwareScreen;
        this.onFirmwareClick = onFirmwareClick;
        this.showDialog = showDialog;
        this.connectionStates = connectionStates;
        this.context = context;
        this.topRowCallback = topRowCallback;
        this.actionKey = actionKey;
        this.coroutineScope = coroutineScope;
        this.viewModel = viewModel;
        this.secondRowCallback = secondRowCallback;
        this.settingKey = settingKey;
        this.firmwareVersion = firmwareVersion;
        this.otaDetails = otaDetails;
        this.extraDetail = extraDetail;
    }

    @Override
    public final Object e(Object scopeArg, Object composerArg, Object changedArg) {
        x.T_2 paddingValues = (x.T_2) scopeArg;
        K.i_2 composer = (K.i_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        F6.k_2.f(paddingValues, "it");
        // Skip recomposition when the inputs are unchanged
        if ((((changed & 0xe) == 0 ? changed | (composer.E(paddingValues) ? 4 : 2) : changed) & 0x5b) == 18
                && composer.v()) {
            composer.e();
        } else {
            // The same spacing of 32 is reused for the inner details column, so both columns
            // change together if this value changes.
            float spacing = 32;
            x.b_2.g_2 columnArrangement = x.b_2.g(spacing);
            X.h_2 fillMaxWidth = androidx.compose.foundation.layout.e_2.a;
            X.h_2 modifier = this.modifier;
            // paddingValues is applied to the outer column only. The rows inside get their own
            // start padding further down.
            X.h_2 paddedModifier = androidx.compose.foundation.layout.d_2.a(modifier.n(fillMaxWidth), paddingValues);
            float horizontalPadding = 16;
            // horizontalPadding of 16 is passed in the first and third padding positions here. The
            // rows below receive it only in the first position.
            X.h_2 contentModifier = n0.n_2.F(
                    androidx.compose.foundation.layout.d_2.f(paddedModifier, horizontalPadding, 0.0F, horizontalPadding, 0.0F, 10),
                    n0.n_2.D(composer));
            composer.f(-483455358);
            X.d_2.a_2 start = X.b_2.a_2.g;
            q0.F_2 columnPolicy = x.h_2.a(columnArrangement, start, composer);
            composer.f(-1323940314);
            // Each node in this method repeats the same sequence: read a key with composer.x, read
            // a map with composer.l, wrap the modifier with q0.v_2.a, check composer.C, then call
            // composer.D or composer.n depending on composer.k.
            int keyHash1 = composer.x();
            K.q0_2 localMap1 = composer.l();
            s0.e_2.i.getClass();
            e_2$a nodeConstructor = s0.e_2.a_2.b_4;
            S.a_2 content1 = q0.v_2.a(contentModifier);
            // If composer.C() is not a K.c_2, g3.a_2.q() runs, and if it returns, throw null ends
            // the method with a NullPointerException.
            if (!(composer.C() instanceof K.c_2)) {
                g3.a_2.q();
                throw null;
            }
            composer.u();
            if (composer.k()) {
                composer.D(nodeConstructor);
            } else {
                composer.n();
            }
            e_2$a_2$b setMeasurePolicy = s0.e_2.a_2.e;
            K.h0_2.c(setMeasurePolicy, composer, columnPolicy);
            e_2$a_2$d setLocalMap = s0.e_2.a_2.d_4;
            K.h0_2.c(setLocalMap, composer, localMap1);
            e_2$a_2$a setKeyHash = s0.e_2.a_2.f;
            // C2.a_2.l runs when composer.k() is true or when F6.k_2.a(composer.g(), keyHash1)
            // fails. The same test guards every later node.
            if (composer.k() || !F6.k_2.a(composer.g(), keyHash1)) {
                C2.a_2.l(keyHash1, composer, keyHash1, setKeyHash);
            }
            D.p_2.g(0, content1, new K.K0_2<>(composer), composer, 2058660585);
            q0.r_2.a(composer, androidx.compose.foundation.layout.e_2.c(modifier, 10));
            X.h_2.a_2 companion = X.h_2.a_2.k;
            X.h_2 topRowPadding = androidx.compose.foundation.layout.d_2.f(fillMaxWidth, horizontalPadding, 0.0F, 0.0F, 0.0F, 14);
            K.d1_2 connectionStates = (K.g0_2) this.connectionStates;
            HashMap states1 = (HashMap) connectionStates.getValue();
            TagDeviceState tagDeviceState = this.tagDeviceState;
            // A null map and an address with no entry both yield null here, and null never equals
            // CONNECTED, so the row is drawn at 0.5F.
            ConnectionState topRowState = states1 != null ? (ConnectionState) states1.get(tagDeviceState.address) : null;
            ConnectionState connected = ConnectionState.CONNECTED;
            X.h_2 topRowModifier = G1.L_2.q(topRowPadding, topRowState == connected ? 1.0F : 0.5F);
            composer.f(693286680);
            x.b_2.c_2 rowArrangement = x.b_2.a;
            X.d_2.b_2 top = X.b_2.a_2.d;
            q0.F_2 topRowPolicy = x.a0_2.a(rowArrangement, top, composer);
            composer.f(-1323940314);
            int keyHash2 = composer.x();
            K.q0_2 localMap2 = composer.l();
            S.a_2 content2 = q0.v_2.a(topRowModifier);
            if (!(composer.C() instanceof K.c_2)) {
                g3.a_2.q();
                throw null;
            }
            composer.u();
            if (composer.k()) {
                composer.D(nodeConstructor);
            } else {
                composer.n();
            }
            K.h0_2.c(setMeasurePolicy, composer, topRowPolicy);
            K.h0_2.c(setLocalMap, composer, localMap2);
            if (composer.k() || !F6.k_2.a(composer.g(), keyHash2)) {
                C2.a_2.l(keyHash2, composer, keyHash2, setKeyHash);
            }
            D.p_2.g(0, content2, new K.K0_2<>(composer), composer, 2058660585);
            HashMap states2 = (HashMap) connectionStates.getValue();
            // The map is read again rather than reusing topRowState. As a result, the enabled flag
            // and the fade above come from two separate reads of connectionStates.
            boolean topRowEnabled = (states2 != null ? (ConnectionState) states2.get(tagDeviceState.address) : null)
                    == connected;
            AppPermissionResultAction topRowCallback = (AppPermissionResultAction) this.topRowCallback;
            Context context = this.context;
            String actionKey = this.actionKey;
            // Enabled only while the state is CONNECTED. The action receives context,
            // topRowCallback and actionKey with the flag 1.
            X.h_2 topClickable = androidx.compose.foundation.e_2.c(companion, topRowEnabled,
                    new StateFlagSetter(context, topRowCallback, actionKey, 1), 6);
            composer.f(-483455358);
            x.b_2.j_2 verticalTop = x.b_2.b;
            q0.F_2 topColumnPolicy = x.h_2.a(verticalTop, start, composer);
            composer.f(-1323940314);
            int keyHash3 = composer.x();
            K.q0_2 localMap3 = composer.l();
            S.a_2 content3 = q0.v_2.a(topClickable);
            if (!(composer.C() instanceof K.c_2)) {
                g3.a_2.q();
                throw null;
            }
            composer.u();
            if (composer.k()) {
                composer.D(nodeConstructor);
            } else {
                composer.n();
            }
            K.h0_2.c(setMeasurePolicy, composer, topColumnPolicy);
            K.h0_2.c(setLocalMap, composer, localMap3);
            if (composer.k() || !F6.k_2.a(composer.g(), keyHash3)) {
                C2.a_2.l(keyHash3, composer, keyHash3, setKeyHash);
            }
            D.p_2.g(0, content3, new K.K0_2<>(composer), composer, 2058660585);
            // The resource IDs are resolved through n0.n_2.E with the composer. The title and
            // subtitle take different styles, from n0.n_2.b and n0.n_2.a.
            String topTitle = n0.n_2.E(2131820913, composer);
            z0.w_2 topTitleStyle = n0.n_2.b(composer);
            E0.x_2 titleWeight = E0.x_2.q;
            float titleEndPadding = 6;
            s1_2.b(topTitle, androidx.compose.foundation.layout.d_2.f(modifier, 0.0F, 0.0F, titleEndPadding, 0.0F, 11), 0L, 0L, null,
                    titleWeight, null, 0L, null, null, 0L, 2, false, 2, 0, null, topTitleStyle, composer, 196608,
                    3120, 55260);
            s1_2.b(n0.n_2.E(2131820938, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 3, 0,
                    null, n0.n_2.a(composer), composer, 0, 3120, 55294);
            // The run A, B, A, A mirrors, in reverse, the f, f, u and D.p_2.g sequence that opened
            // the inner column. The next four calls mirror the top row around it. Any node added
            // or removed here needs a matching run.
            composer.A();
            composer.B();
            composer.A();
            composer.A();
            composer.A();
            composer.B();
            composer.A();
            composer.A();
            X.h_2 secondRowPadding = androidx.compose.foundation.layout.d_2.f(fillMaxWidth, horizontalPadding, 0.0F, 0.0F, 0.0F, 14);
            HashMap states3 = (HashMap) connectionStates.getValue();
            ConnectionState secondRowState;
            if (states3 != null) {
                secondRowState = (ConnectionState) states3.get(tagDeviceState.address);
            } else {
                secondRowState = null;
            }
            // Same rule as the top row: 1.0F only when the address maps to CONNECTED. Every other
            // case, including a null map, gives 0.5F.
            X.h_2 secondRowModifier = G1.L_2.q(secondRowPadding, secondRowState == connected ? 1.0F : 0.5F);
            composer.f(693286680);
            q0.F_2 secondRowPolicy = x.a0_2.a(rowArrangement, top, composer);
            composer.f(-1323940314);
            int keyHash4 = composer.x();
            K.q0_2 localMap4 = composer.l();
            S.a_2 content4 = q0.v_2.a(secondRowModifier);
            if (!(composer.C() instanceof K.c_2)) {
                g3.a_2.q();
                throw null;
            }
            composer.u();
            if (composer.k()) {
                composer.D(nodeConstructor);
            } else {
                composer.n();
            }
            K.h0_2.c(setMeasurePolicy, composer, secondRowPolicy);
            K.h0_2.c(setLocalMap, composer, localMap4);
            if (composer.k() || !F6.k_2.a(composer.g(), keyHash4)) {
                C2.a_2.l(keyHash4, composer, keyHash4, setKeyHash);
            }
            D.p_2.g(0, content4, new K.K0_2<>(composer), composer, 2058660585);
            HashMap states4 = (HashMap) connectionStates.getValue();
            boolean secondRowEnabled = (states4 != null ? (ConnectionState) states4.get(tagDeviceState.address) : null)
                    == connected;
            U6.f_2 coroutineScope = (U6.f_2) this.coroutineScope;
            OpenCameraPermissionAction secondRowCallback = (OpenCameraPermissionAction) this.secondRowCallback;
            TagDetailActivityViewModel viewModel = this.viewModel;
            String logTag = this.logTag;
            K.g0_2<Boolean> showDialog = this.showDialog;
            String settingKey = this.settingKey;
            // The second row's action receives the coroutine scope, view model, device state, log
            // tag, showDialog, context, callback and settingKey. It is the only row action that
            // shares showDialog with the dialog at the end of e.
            X.h_2 secondClickable = androidx.compose.foundation.e_2.c(companion, secondRowEnabled,
                    new StatePersistenceDelegate(coroutineScope, viewModel, tagDeviceState, logTag, showDialog, context,
                            secondRowCallback, settingKey), 6);
            composer.f(-483455358);
            q0.F_2 secondColumnPolicy = x.h_2.a(verticalTop, start, composer);
            composer.f(-1323940314);
            int keyHash5 = composer.x();
            K.q0_2 localMap5 = composer.l();
            S.a_2 content5 = q0.v_2.a(secondClickable);
            if (!(composer.C() instanceof K.c_2)) {
                g3.a_2.q();
                throw null;
            }
            composer.u();
            if (composer.k()) {
                composer.D(nodeConstructor);
            } else {
                composer.n();
            }
            K.h0_2.c(setMeasurePolicy, composer, secondColumnPolicy);
            K.h0_2.c(setLocalMap, composer, localMap5);
            if (composer.k() || !F6.k_2.a(composer.g(), keyHash5)) {
                C2.a_2.l(keyHash5, composer, keyHash5, setKeyHash);
            }
            D.p_2.g(0, content5, new K.K0_2<>(composer), composer, 2058660585);
            String secondTitle = n0.n_2.E(2131820620, composer);
            z0.w_2 secondTitleStyle = n0.n_2.b(composer);
            // Mirrors the top row's title: same weight, same end padding of 6 and the same
            // argument layout, with only the text resource and style looked up afresh.
            s1_2.b(secondTitle, androidx.compose.foundation.layout.d_2.f(modifier, 0.0F, 0.0F, titleEndPadding, 0.0F, 11), 0L, 0L, null,
                    titleWeight, null, 0L, null, null, 0L, 2, false, 2, 0, null, secondTitleStyle, composer, 196608,
                    3120, 55260);
            s1_2.b(n0.n_2.E(2131820619, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 3, 0,
                    null, n0.n_2.a(composer), composer, 0, 3120, 55294);
            // Mirrors the second row's inner column and then the row itself, in the same A, B, A,
            // A pattern as the top row.
            composer.A();
            composer.B();
            composer.A();
            composer.A();
            composer.A();
            composer.B();
            composer.A();
            composer.A();
            boolean allowFirmwareScreen = this.allowFirmwareScreen;
            // Logs on every pass that builds the content, not only when the flag changes.
            Log.d(logTag, "allowFirmwareScreen : " + allowFirmwareScreen);
            X.h_2 firmwareRowPadding = androidx.compose.foundation.layout.d_2.f(modifier.n(fillMaxWidth), horizontalPadding, 0.0F, 0.0F, 0.0F, 14);
            composer.f(1471606263);
            OpenFirmwareAction onFirmwareClick = this.onFirmwareClick;
            boolean firmwareClickChanged = composer.E(onFirmwareClick);
            Object firmwareRemembered = composer.g();
            i_2$a_2$a empty = K.i_2.a_2.a;
            // A new ActionWrapper is built only when composer.E(onFirmwareClick) is true or
            // composer.g() returns the K.i_2.a_2.a marker. Otherwise the object returned by
            // composer.g() is used as it is.
            if (firmwareClickChanged || firmwareRemembered == empty) {
                OpenFirmwareAction firmwareAction = (OpenFirmwareAction) onFirmwareClick;
                firmwareRemembered = new ActionWrapper(firmwareAction, 3);
                composer.t(firmwareRemembered);
            }
            E6.a_2 firmwareClick = (E6.a_2) firmwareRemembered;
            composer.A();
            // The click modifier is built first with allowFirmwareScreen as its enabled flag, and
            // the fade is applied on top. Worked example: false gives a disabled row at 0.5F, and
            // true gives an enabled row at 1.0F.
            X.h_2 firmwareRowModifier = G1.L_2.q(
                    androidx.compose.foundation.e_2.c(firmwareRowPadding, allowFirmwareScreen, firmwareClick, 6),
                    allowFirmwareScreen ? 1.0F : 0.5F);
            composer.f(693286680);
            q0.F_2 firmwareRowPolicy = x.a0_2.a(rowArrangement, top, composer);
            composer.f(-1323940314);
            int keyHash6 = composer.x();
            K.q0_2 localMap6 = composer.l();
            S.a_2 content6 = q0.v_2.a(firmwareRowModifier);
            if (!(composer.C() instanceof K.c_2)) {
                g3.a_2.q();
                throw null;
            }
            composer.u();
            if (composer.k()) {
                composer.D(nodeConstructor);
            } else {
                composer.n();
            }
            K.h0_2.c(setMeasurePolicy, composer, firmwareRowPolicy);
            K.h0_2.c(setLocalMap, composer, localMap6);
            if (composer.k() || !F6.k_2.a(composer.g(), keyHash6)) {
                C2.a_2.l(keyHash6, composer, keyHash6, setKeyHash);
            }
            D.p_2.g(0, content6, new K.K0_2<>(composer), composer, 2058660585);
            String firmwareTitle = n0.n_2.E(2131820674, composer);
            String firmwareVersion = this.firmwareVersion;
            String firmwareText = firmwareVersion == null ? "" : firmwareVersion;
            SectionHeaderKt.sectionHeader(firmwareTitle, firmwareText, n0.n_2.b(composer), null, 0, 0, composer, 0, 56);
            // This group wraps the indicator. The single composer.A after the conditional block
            // matches it whether or not the indicator is drawn.
            composer.f(1471606627);
            HashMap states5 = (HashMap) connectionStates.getValue();
            ConnectionState firmwareRowState;
            if (states5 != null) {
                firmwareRowState = (ConnectionState) states5.get(tagDeviceState.address);
            } else {
                firmwareRowState = null;
            }
            // The indicator is considered only for a connected device. A disconnected device shows
            // no indicator even when OTA data exists for its serial.
            if (firmwareRowState == connected) {
                HashMap otaDetails = (HashMap) ((K.g0_2) this.otaDetails).getValue();
                OtaConstants.OtaFirmwareDetails firmwareDetails;
                OtaConstants.OtaResult firmwareInfo;
                FirmwareInfo firmwareUpdate;
                // Each step can stop the chain: a null map, no entry for the serial, or a null
                // detailState all leave firmwareUpdate null.
                if (otaDetails != null
                        && (firmwareDetails = (OtaConstants.OtaFirmwareDetails) otaDetails.get(tagDeviceState.serial))
                                != null
                        && (firmwareInfo = firmwareDetails.detailState) != null) {
                    firmwareUpdate = firmwareInfo.firmwareInfo;
                } else {
                    firmwareUpdate = null;
                }
                // Indicator shown when firmware update data is present
                if (firmwareUpdate != null) {
                    u.F_2.a(w0.b_2.a(2131165494, composer), null,
                            androidx.compose.foundation.layout.d_2.f(modifier, 0.0F, 4, 0.0F, 0.0F, 13), null, null, 0.0F, null, composer, 56, 120);
                }
            }
            // The first A matches the indicator group. The next four mirror the firmware row's own
            // opening calls.
            composer.A();
            composer.A();
            composer.B();
            composer.A();
            composer.A();
            String detailsTitle = n0.n_2.E(2131820571, composer);
            // The title style uses size 14, line height 20 and letter spacing 0.1. Its colour
            // comes from field s of the value read through localColors, and its weight is the
            // titleWeight also used for the row titles.
            long fontSize = g3.a_2.o(14);
            long lineHeight = g3.a_2.o(20);
            E0.p_2 fontFamily = C6.a_2.d(Y1.F_2.c(2131230721, null, 14));
            K.e1_2 localColors = I.A_2.a_5;
            long textColor = ((I.z_2) composer.F(localColors)).s;
            long letterSpacing = g3.a_2.n(0.1);
            z0.w_2 detailsTitleStyle = new z0.w_2(textColor, fontSize, titleWeight, fontFamily, letterSpacing, null, 0,
                    lineHeight, 16645976);
            s1_2.b(detailsTitle, androidx.compose.foundation.layout.d_2.f(modifier, horizontalPadding, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, detailsTitleStyle, composer, 0, 0, 65532);
            // The card takes the full width and passes 200 to the same helper used for the spacer.
            // Its side paddings are both 0.
            X.h_2 cardHeight = androidx.compose.foundation.layout.e_2.c(fillMaxWidth, 200);
            float cardStartPadding;
            float cardEndPadding = cardStartPadding = 0;
            X.h_2 cardModifier = androidx.compose.foundation.c_2.b(
                    androidx.compose.foundation.layout.d_2.f(cardHeight, cardStartPadding, 0.0F, cardEndPadding, 0.0F, 10),
                    ((I.z_2) composer.F(localColors)).F, C.f_2.a(24));
            composer.f(733328855);
            q0.F_2 boxPolicy = x.f_2.c(X.b_2.a_2.a, false, composer);
            composer.f(-1323940314);
            int keyHash7 = composer.x();
            K.q0_2 localMap7 = composer.l();
            S.a_2 content7 = q0.v_2.a(cardModifier);
            if (!(composer.C() instanceof K.c_2)) {
                g3.a_2.q();
                throw null;
            }
            composer.u();
            if (composer.k()) {
                composer.D(nodeConstructor);
            } else {
                composer.n();
            }
            K.h0_2.c(setMeasurePolicy, composer, boxPolicy);
            K.h0_2.c(setLocalMap, composer, localMap7);
            if (composer.k() || !F6.k_2.a(composer.g(), keyHash7)) {
                C2.a_2.l(keyHash7, composer, keyHash7, setKeyHash);
            }
            D.p_2.g(0, content7, new K.K0_2<>(composer), composer, 2058660585);
            // The inner details column is padded by 16 at the start and 20 at the top, and reuses
            // the outer spacing of 32 between its lines.
            X.h_2 detailsModifier = n0.n_2.F(androidx.compose.foundation.layout.d_2.f(modifier, horizontalPadding, 20, 0.0F, 0.0F, 12),
                    n0.n_2.D(composer));
            x.b_2.g_2 detailsArrangement = x.b_2.g(spacing);
            composer.f(-483455358);
            q0.F_2 detailsPolicy = x.h_2.a(detailsArrangement, start, composer);
            composer.f(-1323940314);
            int keyHash8 = composer.x();
            K.q0_2 localMap8 = composer.l();
            S.a_2 content8 = q0.v_2.a(detailsModifier);
            if (!(composer.C() instanceof K.c_2)) {
                g3.a_2.q();
                throw null;
            }
            composer.u();
            if (composer.k()) {
                composer.D(nodeConstructor);
            } else {
                composer.n();
            }
            K.h0_2.c(setMeasurePolicy, composer, detailsPolicy);
            K.h0_2.c(setLocalMap, composer, localMap8);
            if (composer.k() || !F6.k_2.a(composer.g(), keyHash8)) {
                C2.a_2.l(keyHash8, composer, keyHash8, setKeyHash);
            }
            D.p_2.g(0, content8, new K.K0_2<>(composer), composer, 2058660585);
            // The first details line shows tagDeviceState.name as it is. Unlike the extra detail
            // below, a null name is not replaced here.
            SectionHeaderKt.sectionHeader(n0.n_2.E(2131820942, composer), tagDeviceState.name,
                    n0.n_2.c(0L, composer, 1), null, 0, 0, composer, 0, 56);
            String extraLabel = n0.n_2.E(2131820941, composer);
            String extraDetail = this.extraDetail;
            SectionHeaderKt.sectionHeader(extraLabel, extraDetail == null ? "" : extraDetail,
                    n0.n_2.c(0L, composer, 1), null, 0, 0, composer, 0, 56);
            // This group holds nothing. The composer.A right after it matches it, and the two
            // following runs of four mirror the inner details column and then the card box.
            composer.f(366487688);
            composer.A();
            composer.A();
            composer.B();
            composer.A();
            composer.A();
            composer.A();
            composer.B();
            composer.A();
            composer.A();
            // The last row opens REMOVE_TAG.
            X.h_2 removeRowModifier = androidx.compose.foundation.e_2.c(androidx.compose.foundation.layout.d_2.f(modifier.n(fillMaxWidth),
                    horizontalPadding, 0.0F, 0.0F, 0.0F, 14), true, new OpenRemoveTagAction(onFirmwareClick.$navigator), 6);
            s1_2.b(n0.n_2.E(2131820609, composer), removeRowModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, n0.n_2.b(composer), composer, 0, 0, 65532);
            composer.f(-1698521310);
            // The dialog is built only while the value is true. The dialogVisible passed on below
            // is therefore always true whenever showChoiceDialog is called from here.
            if (showDialog.getValue().booleanValue()) {
                String dialogTitle = n0.n_2.E(2131820895, composer);
                String dialogMessage = n0.n_2.E(2131820892, composer);
                String confirmLabel = n0.n_2.E(2131820894, composer);
                String dismissLabel = n0.n_2.E(2131820893, composer);
                boolean dialogVisible = showDialog.getValue().booleanValue();
                composer.f(1471609750);
                boolean confirmChanged = composer.E(onFirmwareClick);
                Object confirmRemembered = composer.g();
                // Like the firmware wrapper, the confirm action is rebuilt when
                // composer.E(onFirmwareClick) is true or the marker is returned. It captures both
                // showDialog and onFirmwareClick.
                if (confirmChanged || confirmRemembered == empty) {
                    OpenFirmwareAction firmwareAction = (OpenFirmwareAction) onFirmwareClick;
                    confirmRemembered = new KindedAction(1, showDialog, firmwareAction);
                    composer.t(confirmRemembered);
                }
                E6.a_2 onConfirm = (E6.a_2) confirmRemembered;
                composer.A();
                composer.f(1471609664);
                Object dismissRemembered = composer.g();
                // The dismiss and close actions are rebuilt only when composer.g() returns the
                // marker. There is no change check, so each keeps the showDialog it was first
                // built with.
                if (dismissRemembered == empty) {
                    dismissRemembered = new StateFlagSetter(showDialog, 1);
                    composer.t(dismissRemembered);
                }
                E6.a_2 onDismiss = (E6.a_2) dismissRemembered;
                composer.A();
                composer.f(1471609880);
                Object closeRemembered = composer.g();
                if (closeRemembered == empty) {
                    closeRemembered = new D.c_2(showDialog, 1);
                    composer.t(closeRemembered);
                }
                E6.a_2 onClose = (E6.a_2) closeRemembered;
                composer.A();
                ChoiceDialogKt.showChoiceDialog(dialogTitle, dialogMessage, confirmLabel, dismissLabel, onConfirm,
                        onDismiss, onClose, dialogVisible, composer, 1769472);
            }
            // The first A matches the dialog group, which is opened whether or not the dialog is
            // shown. The last four mirror the outer column opened at the start of the else branch.
            composer.A();
            composer.A();
            composer.B();
            composer.A();
            composer.A();
        }
        return r6.l_2.a;
    }
}
