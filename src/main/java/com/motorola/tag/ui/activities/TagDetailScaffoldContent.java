/*
 * Compose lambda that builds the outer layer of the tag detail screen. It calls h1_2.a with a
 * value read from A_2.a_5 through the wrapped composer, and passes as content a TagDetailContent
 * made from the same device state and activity.
 */
package com.motorola.tag.ui.activities;

import I.A_2;
import I.h1_2;
import I.z_2;

import androidx.compose.runtime.Composer;
import app.devices.ui.TagDeviceState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class TagDetailScaffoldContent extends Lambda implements Function2 {
    public final TagDeviceState deviceInfo;
    public final TagDetailActivity activity;

    public TagDetailScaffoldContent(TagDeviceState tagDeviceState, TagDetailActivity tagDetailActivity) {
        super(2);
        this.deviceInfo = tagDeviceState;
        this.activity = tagDetailActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // This is the same changed-flag skip check as in TagDetailContent. When it passes, nothing
        // below is rebuilt.
        if ((((Number) obj2).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Both fields pass through unchanged, so a null deviceInfo reaches TagDetailContent,
            // which then uses its placeholder device. The inner lambda is handed over under the
            // fixed key -1501365372.
            h1_2.a(androidx.compose.foundation.layout.e_2.c, null, ((z_2) K.j_2.wrap(composer).F(A_2.a_5)).n, 0L, 0.0f, 0.0f, S.b_2.b(composer, -1501365372, new TagDetailContent(this.deviceInfo, this.activity)), composer, 12582918, 122);
        }
        return Unit.INSTANCE;
    }

    private static final class Unused {
    }
}
