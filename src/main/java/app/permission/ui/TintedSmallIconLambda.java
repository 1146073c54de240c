/*
 * Draws icon_tag_found like SmallIconLambda, but takes the tint from field b of the value
 * composer.F(A_2.a_5) returns instead of AppColors, and passes 56 instead of 3128.
 */
package app.permission.ui;

import I.A_2;
import I.z_2;
import K.i_2;
import com.motorola.tag.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import w0.b_2;

public final class TintedSmallIconLambda extends Lambda implements Function2 {

    public static final TintedSmallIconLambda INSTANCE = new TintedSmallIconLambda(2);

    public TintedSmallIconLambda(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        i_2 composer = (i_2) obj;
        // Same skip rule: flags & 11 equal to 2 with v() true calls e() instead of drawing.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.v()) {
            composer.e();
        } else {
            I.Q_2.a(b_2.a(R.drawable.icon_tag_found, composer), null, ((z_2) composer.F(A_2.a_5)).b, composer, 56, 4);
        }
        return Unit.INSTANCE;
    }
}
