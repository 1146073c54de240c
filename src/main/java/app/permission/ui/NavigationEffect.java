package app.permission.ui;

/**
 * Effect of the ring-phone setting screen keyed on the battery flag that LifecycleObserver
 * refreshes on each resume: once battery optimisation is no longer ignored, the phone can't ring
 * from the background, so the screen goes back.
 */
public final class NavigationEffect extends x6.i_2 implements E6.p_2 {
    public final K.g0_2<Boolean> batteryState;
    public final RequestPermissionAction onBack;

    public NavigationEffect(K.g0_2 batteryState, RequestPermissionAction onBack, v6.d_2 continuation) {
        super(2, continuation);
        this.batteryState = batteryState;
        this.onBack = onBack;
    }

    @Override
    public final v6.d_2 create(Object obj, v6.d_2 continuation) {
        return new NavigationEffect(batteryState, onBack, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((NavigationEffect) create(obj, (v6.d_2) obj2)).invokeSuspend(r6.l_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        r6.h_2.b(obj);
        if (!batteryState.getValue().booleanValue()) {
            onBack.c();
        }
        return r6.l_2.a;
    }
}
