/*
 * One-argument callback whose kind picks among six unrelated actions on two stored objects. They
 * are: building the lazy list of tag rows, applying a ringtone choice to a device, drawing a ring
 * and optional dot, passing a value to a B_2 and an optional collector, adding a listener inside a
 * disposable effect, and forwarding a pending float. DeviceScreenContent creates kind 0 with the
 * tag-list state and the selection callback. ListItemLambda and TagListItemContent then supply
 * each row's content type and body.
 */
package app.devices.ui;

import I.z0_2;

import K.B_2;
import K.I_2;
import K.d1_2;

import android.bluetooth.BluetoothDevice;
import android.util.Log;

import com.motorola.tag.viewmodels.TagDetailActivityViewModel;

import java.util.ArrayList;
import java.util.List;

import app.bluetooth.MotoDeviceClient;
import app.bluetooth.build.BuildFlags;

import app.tagdetail.coroutines.SetRingtoneCoroutineKt;

import app.permission.ui.OpenTagDetailAction;

import t.e0_2;

import v.b0_2;

import y.D_2;

public final class DeviceActionLambda extends F6.l_2 implements E6.l_2 {
    /**
     * Selects the case in invoke(). 0 to 4 are explicit, and any other value runs the default
     * branch, which needs a Number argument and a b0_2 first object.
     */
    public final int kind;
    /**
     * Type depends on kind: the tag-list state for 0, the view model for 1, the color state for 2,
     * a B_2 for 3, the registering listener for 4 and a b0_2 otherwise.
     */
    public final Object $this_execute;
    public final Object $tagsState;

    public DeviceActionLambda(int kind, Object first, Object second) {
        super(1);
        this.kind = kind;
        this.$this_execute = first;
        this.$tagsState = second;
    }

    @Override
    public final Object invoke(Object arg) {
        List list;
        switch (this.kind) {
            case 0:
                D_2 LazyColumn = (D_2) arg;
                F6.k_2.f(LazyColumn, "$this$LazyColumn");
                V.r_2 value = (V.r_2) ((d1_2) this.$this_execute).getValue();
                // A null state value or a null nested list both become an empty list, so the
                // LazyColumn receives zero rows instead of failing.
                if (value == null || (list = value.a().c) == null) {
                    list = new ArrayList();
                }
                int size = list.size();
                // Content type for index i is NullResultLambda applied to list[i], which returns
                // null for every element, so all rows share one content type.
                ListItemLambda contentType = new ListItemLambda(NullResultLambda.INSTANCE, list, 0);
                TagListItemContent itemContent = new TagListItemContent(list, (OpenTagDetailAction) this.$tagsState);
                // Adds size rows, passing null as the second argument, then the content-type
                // callback and the row body wrapped in S.a_2.
                LazyColumn.a(size, null, contentType, new S.a_2(-632812321, itemContent, true));
                return r6.l_2.a;
            case 1:
                String ringtone = (String) arg;
                F6.k_2.f(ringtone, "ringtone");
                // A non-integer string throws NumberFormatException here, before any device call
                // or coroutine launch.
                int parseInt = Integer.parseInt(ringtone);
                TagDetailActivityViewModel tagDetailActivityViewModel = (TagDetailActivityViewModel) this.$this_execute;
                tagDetailActivityViewModel.getClass();
                String address = (String) this.$tagsState;
                F6.k_2.f(address, "address");
                // Values 1 to 4 are passed on as they are; anything else becomes 0.
                int tone = 0;
                if (parseInt != 0) {
                    int candidate = 1;
                    if (parseInt != 1) {
                        candidate = 2;
                        if (parseInt != 2) {
                            int thirdTone = 3;
                            if (parseInt != 3) {
                                int fourthTone = 4;
                                if (parseInt == 4) {
                                    tone = fourthTone;
                                }
                            } else {
                                tone = thirdTone;
                            }
                        } else {
                            tone = candidate;
                        }
                    } else {
                        tone = candidate;
                    }
                }
                MotoDeviceClient motoDeviceClient = tagDetailActivityViewModel.getMTagManagerClient();
                Object device = tagDetailActivityViewModel.devices.get(address);
                // The address must map to an entry in the view model's devices map, and that entry
                // is passed through F6.k_2.c before the cast below.
                F6.k_2.c(device);
                // Writes id 12 with the mapped tone. For example, input "3" sends 3, while "7" or
                // "-1" sends 0.
                Integer status = motoDeviceClient.setDeviceConfig((BluetoothDevice) device, 12, tone);
                int mappedTone = tone;
                // Also launches setRingtone in the view model's scope with the same mapped tone
                // and address, after the direct write above.
                W3.b_2.C(W3.b_2.z(tagDetailActivityViewModel), P6.P_2.b, null, (scope, continuation) -> SetRingtoneCoroutineKt.setRingtone(tagDetailActivityViewModel, mappedTone, address, (kotlin.coroutines.Continuation) continuation), 2);
                String tag = TagDetailActivityViewModel.TAG;
                // A null status is logged as failure just like any non-zero status, and either log
                // line appears only when BuildFlags.DEBUG is set.
                if (status != null && status.intValue() == 0) {
                    if (BuildFlags.DEBUG) {
                        Log.d(tag, "setRingtone: STATUS_SUCCESS " + address + " " + parseInt);
                    }
                } else if (BuildFlags.DEBUG) {
                    Log.d(tag, "setRingtone: STATUS_FAILURE " + address + " " + parseInt);
                }
                return r6.l_2.a;
            case 2:
                f0.e_2 Canvas = (f0.e_2) arg;
                float strokeWidth = Canvas.M(z0_2.c);
                d1_2 colorState = (d1_2) this.$this_execute;
                long color = ((d0.q_2) colorState.getValue()).a;
                float outerSize = J.m_2.a;
                float half = 2;
                // The ring radius is the converted half-size minus half the stroke, so the
                // stroke's outer edge lands on the half-size. For example, a converted half-size
                // of 24 with a 4 stroke gives radius 22.
                float radius = Canvas.M(outerSize / half);
                float halfStroke = strokeWidth / half;
                f0.e_2.U0(Canvas, color, radius - halfStroke, 0L, new f0.h_2(strokeWidth, 0.0F, 0, 0, 30), 108);
                d1_2 dotState = (d1_2) this.$tagsState;
                // The inner dot is drawn only when the dot state's k is positive. Its radius is
                // M(k) minus half the stroke, in the same color with style f0.g_2.l.
                if (Float.compare(((L0.f_2) dotState.getValue()).k, 0) > 0) {
                    f0.e_2.U0(Canvas, ((d0.q_2) colorState.getValue()).a, Canvas.M(((L0.f_2) dotState.getValue()).k) - halfStroke, 0L, f0.g_2.l, 108);
                }
                return r6.l_2.a;
            case 3:
                ((B_2) this.$this_execute).i(arg);
                M.b_2 collector = (M.b_2) this.$tagsState;
                if (collector != null) {
                    collector.add(arg);
                }
                return r6.l_2.a;
            case 4:
                I_2 DisposableEffect = (I_2) arg;
                e0_2 listener = (e0_2) this.$this_execute;
                V.r_2 listeners = listener.i;
                e0_2 listener2 = (e0_2) this.$tagsState;
                listeners.add(listener2);
                // Returns an H1.j_2 built from both listeners as the effect's result, after
                // listener2 has been added to listener.i.
                return new H1.j_2(2, listener, listener2);
            default:
                ((Number) arg).longValue();
                b0_2 state = (b0_2) this.$this_execute;
                // Reads the accumulated value and zeroes it before invoking the callback, so each
                // pending amount is forwarded once. For example, e = 3.5 forwards 3.5 and leaves e
                // at 0.
                float pending = state.e;
                state.e = 0.0f;
                ((E6.l_2) this.$tagsState).invoke(Float.valueOf(pending));
                return r6.l_2.a;
        }
    }
}
