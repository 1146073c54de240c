/*
 * Activity that passes the same q_2.e color pair as BluetoothOffActivity to b.k_2.a, then sets
 * WebViewComposables.content as its content.
 */
package com.motorola.tag.ui.activities;

import android.os.Bundle;

import b.k_2;
import b.t_2;

import app.bluetooth.build.BuildFlags;

import d0.q_2;

import ui.WebViewActivityBase;
import ui.WebViewComposables;

public final class WebViewActivity extends WebViewActivityBase {
    static {
        BuildFlags.LogTags.getLogTag();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        long color = q_2.e;
        k_2.a(this, t_2.a_2.a(W3.b_2.J(color), W3.b_2.J(color)));
        c.f_2.a(this, WebViewComposables.content);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
