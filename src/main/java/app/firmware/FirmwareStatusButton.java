/*
 * Builds a button label whose text follows an observed firmware status. e reads the status and
 * maps its ordinal through StatusMapping to a branch number. It then picks a string resource from
 * that number and passes it to s1_2.b with a fixed w_2 style of weight 700. StatusMapping fills
 * its table once, when the nested class is initialised, and those values must match the branch
 * numbers that e tests.
 */
package app.firmware;

import E0.p_2;
import E0.x_2;

import E6.q_2;

import I.s1_2;

import K.g0_2;

import Y1.F_2;

import com.motorola.tag.R;

import app.bluetooth.FirmwareStatus;

import x.b0_2;

import z0.w_2;

public final class FirmwareStatusButton extends F6.l_2 implements q_2 {
    public final g0_2<FirmwareStatus> status;

    public FirmwareStatusButton(g0_2<FirmwareStatus> status) {
        super(3);
        this.status = status;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        b0_2 buttonScope = (b0_2) obj;
        K.i_2 composer = (K.i_2) obj2;
        int intValue = ((Number) obj3).intValue();

        String stringResource;
        F6.k_2.f(buttonScope, "$this$Button");
        // When intValue masked by 81 equals 16 and composer.v() returns true, the body is skipped
        // through composer.e(). Otherwise the label is built.
        if ((intValue & 81) == 16 && composer.v()) {
            composer.e();
        } else {
            FirmwareStatus value = status.getValue();
            // A null status gives -1. An unmapped ordinal reads 0. Both fall to the default label.
            // For example, ordinal 1 holds 1 and selects the fetching string.
            int i = value == null ? -1 : StatusMapping.$EnumSwitchMapping$0[value.ordinal()];
            if (i == 1) {
                // Each branch opens with composer.f under its own key and closes with composer.A.
                // A new branch should keep that pairing.
                composer.f(2084133997);
                stringResource = n0.n_2.E(R.string.firmware_update_button_fetching, composer);
                composer.A();
            } else if (i == 2) {
                composer.f(2084134087);
                stringResource = n0.n_2.E(R.string.firmware_update_button_failed, composer);
                composer.A();
            } else if (i == 3) {
                composer.f(2084134178);
                stringResource = n0.n_2.E(R.string.firmware_update_button_failed, composer);
                composer.A();
            } else {
                composer.f(2084134265);
                stringResource = n0.n_2.E(R.string.firmware_update_button, composer);
                composer.A();
            }

            // The values 14 and 20 are packed by g3.a_2.o. They go into w_2 together with weight
            // 700 and the g3.a_2.n(0.1) value. The first w_2 argument is 0L here.
            long packed = g3.a_2.o(14);
            long packed2 = g3.a_2.o(20);
            p_2 ofAll = C6.a_2.d(F_2.c(2131230721, null, 14));
            x_2 fontWeight = new x_2(700);
            long em = g3.a_2.n(0.1d);
            s1_2.b(stringResource, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, new w_2(0L, packed, fontWeight, ofAll, em, null, 3, packed2, 16613209), composer, 0, 0, 65534);
        }
        return r6.l_2.a;
    }

    public static final class StatusMapping {
        // Indexed by the status ordinal; the values are the branch numbers used above.
        public static final int[] $EnumSwitchMapping$0;

        static {
            // The array is sized by the count of FirmwareStatus constants, so every ordinal is in
            // range. Slots that are never written stay 0.
            int[] iArr = new int[FirmwareStatus.values().length];
            try {
                // Each try writes one fixed slot. If reading the enum field throws
                // NoSuchFieldError, the write is skipped and that slot stays 0.
                FirmwareStatus firmwareStatus = FirmwareStatus.CHECKING;
                iArr[1] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                FirmwareStatus firmwareStatus = FirmwareStatus.CHECKING;
                iArr[3] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                FirmwareStatus firmwareStatus = FirmwareStatus.CHECKING;
                iArr[2] = 3;
            } catch (NoSuchFieldError e) {}
            $EnumSwitchMapping$0 = iArr;
        }
    }
}
