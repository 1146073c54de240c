/*
 * Builds the fixed firmware-update button label with the same sizes, weight and spacing as
 * FirmwareStatusButton. The difference is that the first w_2 argument is the q field of the z_2
 * read from A_2.a_5. FirmwareComposables reuses the single INSTANCE, which is constructed with 3.
 */
package app.firmware;

import E0.p_2;
import E0.x_2;

import E6.q_2;

import I.A_2;
import I.s1_2;
import I.z_2;

import Y1.F_2;

import com.motorola.tag.R;

import x.b0_2;

import z0.w_2;

public final class IconButtonContent extends F6.l_2 implements q_2 {
    public static final IconButtonContent INSTANCE = new IconButtonContent(3);

    public IconButtonContent(int i) {
        super(i);
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        b0_2 buttonScope = (b0_2) obj;
        K.i_2 composer = (K.i_2) obj2;
        int intValue = ((Number) obj3).intValue();
        F6.k_2.f(buttonScope, "$this$Button");
        // The body is skipped through composer.e() when the 81-masked flags equal 16 and
        // composer.v() is true.
        if ((intValue & 81) == 16 && composer.v()) {
            composer.e();
        } else {
            String stringResource = n0.n_2.E(R.string.firmware_update_button, composer);
            long packed = g3.a_2.o(14);
            long packed2 = g3.a_2.o(20);
            p_2 ofAll = C6.a_2.d(F_2.c(2131230721, null, 14));
            x_2 fontWeight = new x_2(700);
            // This looked-up value replaces the 0L used in FirmwareStatusButton. The last w_2
            // argument also differs: 16613208 here versus 16613209 there.
            long primary = ((z_2) composer.F(A_2.a_5)).q;
            long em = g3.a_2.n(0.1d);
            s1_2.b(stringResource, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, new w_2(primary, packed, fontWeight, ofAll, em, null, 3, packed2, 16613208), composer, 0, 0, 65534);
        }
        return r6.l_2.a;
    }
}
