/*
 * Stateless draw function that paints the icon_tag_large drawable tinted with
 * AppColors.tagIconTint; IconLambdas exposes its INSTANCE.
 */
package app.permission.ui;

import K.i_2;
import com.motorola.tag.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import theme.AppColors;
import w0.b_2;

public final class LargeIconLambda extends Lambda implements Function2 {

    public static final LargeIconLambda INSTANCE = new LargeIconLambda(2);

    public LargeIconLambda(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        i_2 composer = (i_2) obj;
        // Flags masked with 11: e.g. 2 gives 2, so with v() true e() runs instead of drawing; 10
        // gives 10 and the icon is drawn.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.v()) {
            composer.e();
        } else {
            I.Q_2.a(b_2.a(R.drawable.icon_tag_large, composer), null, AppColors.tagIconTint, composer, 3128, 4);
        }
        return Unit.INSTANCE;
    }
}
