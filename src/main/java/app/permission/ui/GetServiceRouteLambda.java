package app.permission.ui;

import android.content.Context;

import service.ServiceManager;

import util.AppSettings;

public final class GetServiceRouteLambda extends F6.l_2 implements E6.a_2 {
    public final G1.H_2 $navController;
    public final Context $context;
    public final AppSettings $preferences;

    public GetServiceRouteLambda(Context context, AppSettings preferences, G1.H_2 navController) {
        super(0);
        this.$context = context;
        this.$preferences = preferences;
        this.$navController = navController;
    }

    /**
     * Turns the service setting on, persists the enabled flag in the settings, and then navigates
     * to MYDEVICES. The persisted flag is written after the ServiceManager call.
     */
    @Override
    public final Object c() {
        String tag = ServiceManager.TAG;
        ServiceManager.setServiceEnabled(this.$context, true);
        this.$preferences.setServiceEnabled(true);
        G1.k_2.m(this.$navController, "MYDEVICES", null, 6);
        return r6.l_2.a;
    }
}
