/*
 * Builds the firmware-update text-button label through s1_2.b with a null style and a last
 * argument of 131070, where the other labels pass a w_2 and 65534. FirmwareComposables shares the
 * single INSTANCE.
 */
package app.firmware;

import E6.q_2;

import I.s1_2;

import com.motorola.tag.R;

import x.b0_2;

public final class TextButtonContent extends F6.l_2 implements q_2 {
    public static final TextButtonContent INSTANCE = new TextButtonContent(3);

    public TextButtonContent(int i) {
        super(i);
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        b0_2 buttonScope = (b0_2) obj;
        K.i_2 composer = (K.i_2) obj2;
        int intValue = ((Number) obj3).intValue();
        F6.k_2.f(buttonScope, "$this$Button");
        // The 81-mask check and composer.v() decide whether to skip the body through composer.e().
        if ((intValue & 81) == 16 && composer.v()) {
            composer.e();
        } else {
            s1_2.b(n0.n_2.E(R.string.firmware_update_text_button, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return r6.l_2.a;
    }
}
