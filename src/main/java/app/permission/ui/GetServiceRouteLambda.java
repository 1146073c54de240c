package app.permission.ui;

import android.content.Context;

import app.metrics2.MetricsManager;

import app.bluetooth.build.ConsentPrefs;

public final class GetServiceRouteLambda extends F6.l_2 implements E6.a_2 {
    public final G1.H_2 $navController;
    public final Context $context;
    public final ConsentPrefs $preferences;

    public GetServiceRouteLambda(Context context, ConsentPrefs preferences, G1.H_2 navController) {
        super(0);
        this.$context = context;
        this.$preferences = preferences;
        this.$navController = navController;
    }

    /**
     * Turns the service setting on, persists the enabled flag in the settings, and then navigates
     * to MYDEVICES. The persisted flag is written after the MetricsManager call.
     */
    @Override
    public final Object c() {
        String tag = MetricsManager.INSTANCE.getTAG();
        MetricsManager.INSTANCE.changeUserConsent(this.$context, true);
        this.$preferences.setUserConsentForMetrics(true);
        G1.k_2.m(this.$navController, "MYDEVICES", null, 6);
        return r6.l_2.a;
    }
}
