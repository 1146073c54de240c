/*
 * Reacts to lifecycle events by recomputing whether the accessibility service is enabled on every
 * ON_RESUME and storing the result in the captured permission state. For example, returning from
 * system settings after enabling the service resumes the activity and flips the state to true.
 */
package app.permission.ui;

import E6.Function1;
import F6.Intrinsics;
import F6.Lambda;
import K.MutableState;
import android.app.Activity;
import androidx.lifecycle.Lifecycle;
import app.bluetooth.build.AppUtils;
import r6.Unit;

public final class OnResumeObserver extends Lambda implements Function1 {
    public final Activity $activity;
    public final MutableState<Boolean> $permissionState$delegate;

    public OnResumeObserver(MutableState<Boolean> mutableState, Activity activity) {
        super(1);
        this.$permissionState$delegate = mutableState;
        this.$activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Lifecycle.Event it = (Lifecycle.Event) obj;
        Intrinsics.f(it, "it");
        // Every other lifecycle event is accepted and ignored.
        switch (it) {
            case ON_CREATE:
                break;
            case ON_START:
                break;
            case ON_RESUME:
                String str = AppUtils.TAG;
                // This overwrites the previous value each time, so turning the service off in
                // settings also shows up on the next resume.
                this.$permissionState$delegate.setValue(AppUtils.isAccessibilityServiceEnabled(this.$activity));
                break;
            case ON_PAUSE:
                break;
            case ON_STOP:
                break;
            case ON_DESTROY:
                break;
            case ON_ANY:
                break;
        }
        return Unit.INSTANCE;
    }
}
