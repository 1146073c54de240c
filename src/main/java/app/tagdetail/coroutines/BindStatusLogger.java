/*
 * Shared one-argument function that receives a service bind status as a Boolean and returns Unit
 * once it has handled it.
 */
package app.tagdetail.coroutines;

import android.util.Log;

import com.motorola.tag.viewmodels.MyDeviceScreenViewModel;

import app.bluetooth.build.BuildFlags;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class BindStatusLogger extends Lambda implements Function1 {
    public static final BindStatusLogger instance = new BindStatusLogger(1);

    public BindStatusLogger(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        // The status is logged under the device screen's tag only when BuildFlags.DEBUG is set. A
        // null argument still fails at the unboxing above.
        if (BuildFlags.DEBUG) {
            Log.d(MyDeviceScreenViewModel.TAG, "bind status : " + booleanValue);
        }
        return Unit.INSTANCE;
    }
}
