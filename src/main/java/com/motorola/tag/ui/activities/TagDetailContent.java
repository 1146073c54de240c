/*
 * Compose content lambda for the tag detail screen. Each time it runs, it draws the tag detail
 * navigation graph for the stored device state, taking the tag and OTA view models from the stored
 * activity, and swaps in a placeholder device when none was given.
 */
package com.motorola.tag.ui.activities;

import G1.O_2;

import androidx.compose.runtime.Composer;

import app.bluetooth.ConnectionState;

import app.devices.ui.TagDeviceState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.permission.ui.NavGraphKt;

public final class TagDetailContent extends Lambda implements Function2 {
    public final TagDeviceState deviceInfo;
    public final TagDetailActivity activity;

    public TagDetailContent(TagDeviceState tagDeviceState, TagDetailActivity tagDetailActivity) {
        super(2);
        this.deviceInfo = tagDeviceState;
        this.activity = tagDetailActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // This is the usual Compose skip check. When the masked changed-flags equal 2 and the
        // composer is skipping, the earlier output is kept and the graph is not built again.
        if ((((Number) obj2).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TagDeviceState tagDeviceState = this.deviceInfo;
            if (tagDeviceState == null) {
                // Placeholder state while no device is available
                tagDeviceState = new TagDeviceState("0:0:0:0", "", "Dummy", "-1", ConnectionState.DISCONNECTED, false);
            }
            TagDeviceState tagDeviceState2 = tagDeviceState;
            TagDetailActivity tagDetailActivity = this.activity;
            K.j_2 appComposer = K.j_2.wrap(composer);
            // The graph always gets a non-null device state here. The same wrapped composer goes
            // to both the C6.b_2.K call, built from an empty O_2 array, and the graph call.
            NavGraphKt.tagDetailGraph(tagDeviceState2, tagDetailActivity.getTagViewModel(), tagDetailActivity.getOtaViewModel(), C6.b_2.K(new O_2[0], appComposer), appComposer, 4680);
        }
        return Unit.INSTANCE;
    }
}
