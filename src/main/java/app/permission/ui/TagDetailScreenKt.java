/*
 * Builds the tag detail screen for one device. It observes trackers, OTA state, device infos and
 * connection states, and looks up name, serial and firmware by the tag's address. It decides
 * whether the device counts as connected and remembers a ringing flag and a coroutine scope. It
 * then serialises two permission lists to JSON with Gson. All of this is handed to
 * TagDetailContent2 as the body of I.F0_2.b, and a TagDetailScreenLambda is left for restarts.
 */
package app.permission.ui;

import F6.Intrinsics;
import K.Composer;
import K.ComposerImpl;
import K.MutableState;
import P6.CoroutineScope;
import X.Modifier;
import app.bluetooth.ConnectionState;
import app.bluetooth.api.DeviceInfo;
import app.bluetooth.build.BuildFlags;
import app.devices.ui.TagDeviceState;
import app.firmware.OnOptionDeleteAction;
import app.tagdetail.coroutines.OtaViewModel;
import com.google.gson.Gson;
import com.motorola.tag.ota.OtaConstants;
import com.motorola.tag.viewmodels.TagDetailActivityViewModel;
import android.app.Activity;
import android.content.Context;
import java.util.HashMap;

public final class TagDetailScreenKt {
    /**
     * The three non-null checks throw at once if the tag item or either view model is missing.
     */
    public static final void TagDetailContent(final TagDeviceState tagItem, final TagDetailActivityViewModel tagActivityViewModel, final OtaViewModel tagSharedViewModel, final PopBackStackLambda onDismiss, final OpenFirmwareAction onConfirm, final AppPermissionResultAction onPermissionResult, final OpenCameraPermissionAction onFeatureToggle, Modifier modifier, Composer composer, final int i) {
        Intrinsics.f(tagItem, "tagItem");
        Intrinsics.f(tagActivityViewModel, "tagActivityViewModel");
        Intrinsics.f(tagSharedViewModel, "tagSharedViewModel");
        ComposerImpl composerImplStartRestartGroup = composer.r(-1494268653);
        Modifier.Companion companion = Modifier.Companion.k;
        MutableState mutableStateL = G1.L_2.L(tagSharedViewModel.trackers, composerImplStartRestartGroup);
        K.d1_2 mutableStateL2 = G1.L_2.L(tagSharedViewModel.otaState, composerImplStartRestartGroup);
        K.T0_2 devices = K.g0_2.wrap(tagActivityViewModel.deviceInfos);
        HashMap value = (HashMap) devices.getValue();
        String str = tagItem.address;
        // Device details are keyed by tagItem.address. A missing entry leaves deviceName,
        // serialNumber and firmware version null rather than failing.
        DeviceInfo deviceInfo = (DeviceInfo) value.get(str);
        final String deviceName = deviceInfo != null ? deviceInfo.deviceName : null;
        DeviceInfo deviceInfo2 = (DeviceInfo) ((HashMap) devices.getValue()).get(str);
        final String serialNumber = deviceInfo2 != null ? deviceInfo2.serialNumber : null;
        ((HashMap) devices.getValue()).get(str);
        Context context = (Context) composerImplStartRestartGroup.F(t0.H_2.b_4);
        boolean z2 = context instanceof Activity;
        DeviceInfo deviceInfo4 = (DeviceInfo) ((HashMap) devices.getValue()).get(str);
        final String str2 = deviceInfo4 != null ? deviceInfo4.firmwareVersion : null;
        MutableState mutableStateL3 = G1.L_2.L(tagActivityViewModel.connectionStates, composerImplStartRestartGroup);
        boolean z3;
        // The device counts as connected only if the OTA service is not in STARTED_FOR_CHECKING
        // and the connection map holds CONNECTED for this address. A null map or a missing key
        // gives false.
        if ((OtaConstants.ServiceState) mutableStateL2.getValue() != OtaConstants.ServiceState.STARTED_FOR_CHECKING) {
            HashMap connectionStates = (HashMap) mutableStateL3.getValue();
            z3 = (connectionStates != null ? (ConnectionState) connectionStates.get(str) : null) == ConnectionState.CONNECTED;
        } else {
            z3 = false;
        }
        boolean z4 = BuildFlags.DEBUG;
        String str3 = BuildFlags.LogTags.getLogTag();
        composerImplStartRestartGroup.f(1319679224);
        Object objRememberedValue = composerImplStartRestartGroup.g();
        Object empty = Composer.Companion.Empty;
        if (objRememberedValue == empty) {
            // This Boolean state starts false and is created only on the first pass. Later passes
            // reuse the same instance from the slot.
            objRememberedValue = K.g1_2.e(Boolean.FALSE, K.g1_2.b);
            composerImplStartRestartGroup.t(objRememberedValue);
        }
        MutableState mutableState = (MutableState) objRememberedValue;
        composerImplStartRestartGroup.T(false);
        composerImplStartRestartGroup.f(773894976);
        composerImplStartRestartGroup.f(-492369756);
        Object objRememberedValue2 = composerImplStartRestartGroup.g();
        if (objRememberedValue2 == empty) {
            // The scope is wrapped in a K.A_2 holder and stored once, so every recomposition hands
            // the same coroutine scope to the content lambda.
            U6.f_2 compositionScope = K.K_2.e(composerImplStartRestartGroup);
            K.A_2 coroutineScopeHolder = new K.A_2(compositionScope);
            composerImplStartRestartGroup.t(coroutineScopeHolder);
            objRememberedValue2 = coroutineScopeHolder;
        }
        composerImplStartRestartGroup.T(false);
        final CoroutineScope coroutineScope = ((K.A_2) objRememberedValue2).k;
        composerImplStartRestartGroup.T(false);
        Gson gson = new Gson();
        String strStringResource = n0.n_2.E(2131820624, composerImplStartRestartGroup);
        PermissionType permissionCategory = PermissionType.BATTERY_USAGE;
        // The first JSON is a one-element list containing only the battery-optimisation
        // permission.
        final String json = gson.toJson(r6.n_2.i(new PermissionData(strStringResource, "android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", 2131820599, 2131820598, 2131165369, permissionCategory)));
        String strStringResource2 = n0.n_2.E(2131820623, composerImplStartRestartGroup);
        PermissionType permissionCategory2 = PermissionType.ACCESSIBILITY;
        PermissionData accessibilityPermission = new PermissionData(strStringResource2, "android.permission.BIND_ACCESSIBILITY_SERVICE", 2131820598, 2131820598, 2131165366, permissionCategory2);
        // The second list holds two entries: accessibility first, then battery optimisation. Both
        // battery entries share the same title resource and permission string but use different
        // resource ids in the third and fourth positions.
        PermissionData[] permissions = new PermissionData[2];
        permissions[0] = accessibilityPermission;
        String strStringResource3 = n0.n_2.E(2131820624, composerImplStartRestartGroup);
        permissions[1] = new PermissionData(strStringResource3, "android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", 2131820575, 2131820574, 2131165369, permissionCategory);
        final String json2 = gson.toJson(s6.l_2.t(permissions));
        // OnOptionDeleteAction with variant 2 wraps onDismiss for the top bar.
        S.a_2 topBar = S.b_2.b(composerImplStartRestartGroup, -1471709225, new OnOptionDeleteAction(onDismiss, 2));
        U6.f_2 scope = (U6.f_2) coroutineScope;
        // The content lambda receives both JSON strings, the connection flag, the remembered state
        // and scope, and the looked-up device details in one call.
        I.F0_2.b(null, topBar, null, null, null, 0, 0L, 0L, null, S.b_2.b(composerImplStartRestartGroup, 1061822242, new TagDetailContent2(companion, tagItem, str3, z3, onConfirm, mutableState, mutableStateL3, context, onPermissionResult, json, scope, tagActivityViewModel, onFeatureToggle, json2, str2, mutableStateL, serialNumber, deviceName)), composerImplStartRestartGroup, 805306416, 509);
        K.w0_2 scopeUpdateScopeEndRestartGroup = composerImplStartRestartGroup.X();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The restart lambda receives Modifier.Companion in the modifier position, together
            // with the original callbacks and flags.
            scopeUpdateScopeEndRestartGroup.d = new TagDetailScreenLambda(tagItem, tagActivityViewModel, tagSharedViewModel, onDismiss, onConfirm, onPermissionResult, onFeatureToggle, companion, i);
        }
    }
}
