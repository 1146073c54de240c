/*
 * No-argument action whose kind picks one of two behaviours over three stored objects. Kind 0 runs
 * target when the g0_2 held in payload reads SUCCESSFUL, and runs fallback otherwise. Any other
 * kind asks AppUtils whether battery optimization is ignored for the Context in target. It then
 * hands that flag, with the String payload, to the two-argument callback in fallback.
 */
package app.firmware;

import E6.p_2;

import K.g0_2;

import android.content.Context;

import app.bluetooth.FirmwareStatus;

import app.bluetooth.build.AppUtils;

public final class PermissionCheckAction extends F6.l_2 implements E6.a_2 {
    public final int kind;
    public final Object target;
    public final r6.a_2 fallback;
    public final Object payload;

    public PermissionCheckAction(Object target, F6.l_2 fallbackLambda, Object payload, int kind) {
        super(0);
        this.kind = kind;
        this.target = target;
        this.fallback = fallbackLambda;
        this.payload = payload;
    }

    @Override
    public final Object c() {
        r6.a_2 obj = this.fallback;
        Object obj2 = this.payload;
        Object obj3 = this.target;
        // The types of target, fallback and payload depend on kind. A constructor call that
        // mismatches them fails with ClassCastException only when c runs.
        switch (this.kind) {
            case 0:
                if (((g0_2) obj2).getValue() == FirmwareStatus.SUCCESSFUL) {
                    ((E6.a_2) obj3).c();
                } else {
                    ((E6.a_2) obj).c();
                }
                return r6.l_2.a;
            default:
                String str = AppUtils.TAG;
                boolean ignored = AppUtils.isBatteryOptimizationIgnored((Context) obj3);
                String str2 = (String) obj2;
                p_2 function2 = (p_2) obj;
                // Both branches pass the same string, and only the Boolean differs. For example,
                // an ignored optimization sends TRUE.
                if (ignored) {
                    Boolean bool = Boolean.TRUE;
                    F6.k_2.e(str2, "$cydaVexPermissions");
                    function2.f(bool, str2);
                } else {
                    Boolean bool2 = Boolean.FALSE;
                    F6.k_2.e(str2, "$cydaVexPermissions");
                    function2.f(bool2, str2);
                }
                return r6.l_2.a;
        }
    }
}
