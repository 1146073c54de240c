package app.permission.ui;

import android.content.Context;

import app.metrics2.MetricsManager;

import app.bluetooth.build.ConsentPrefs;

public final class DisableServiceRouteLambda extends F6.l_2 implements E6.a_2 {
    public final G1.H_2 $navController;
    public final Context $context;
    public final ConsentPrefs $preferences;

    public DisableServiceRouteLambda(Context context, ConsentPrefs preferences, G1.H_2 navController) {
        super(0);
        this.$context = context;
        this.$preferences = preferences;
        this.$navController = navController;
    }

    /**
     * Same as GetServiceRouteLambda but with false. It turns the service setting off, persists
     * that, and returns to the same MYDEVICES destination.
     */
    @Override
    public final Object c() {
        String tag = MetricsManager.INSTANCE.getTAG();
        MetricsManager.INSTANCE.changeUserConsent(this.$context, false);
        this.$preferences.setUserConsentForMetrics(false);
        G1.k_2.m(this.$navController, "MYDEVICES", null, 6);
        return r6.l_2.a;
    }
}
