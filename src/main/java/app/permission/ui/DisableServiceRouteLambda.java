package app.permission.ui;

import android.content.Context;

import service.ServiceManager;

import util.AppSettings;

public final class DisableServiceRouteLambda extends F6.l_2 implements E6.a_2 {
    public final G1.H_2 $navController;
    public final Context $context;
    public final AppSettings $preferences;

    public DisableServiceRouteLambda(Context context, AppSettings preferences, G1.H_2 navController) {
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
        String tag = ServiceManager.TAG;
        ServiceManager.setServiceEnabled(this.$context, false);
        this.$preferences.setServiceEnabled(false);
        G1.k_2.m(this.$navController, "MYDEVICES", null, 6);
        return r6.l_2.a;
    }
}
