/*
 * Stateless draw function that paints the icon_camera_24dp drawable tinted with
 * AppColors.cameraIconTint; IconLambdas wraps its INSTANCE.
 */
package app.permission.ui;

import K.i_2;
import com.motorola.tag.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import theme.AppColors;
import w0.b_2;

public final class CameraIconLambda extends Lambda implements Function2 {

    public static final CameraIconLambda INSTANCE = new CameraIconLambda(2);

    public CameraIconLambda(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        i_2 composer = (i_2) obj;
        // The int flag argument is masked with 11 (binary 1011): e.g. 2 gives 2, so if
        // composer.v() is true e() runs and nothing is drawn; 3 gives 3 and the icon is drawn.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.v()) {
            composer.e();
        } else {
            I.Q_2.a(b_2.a(R.drawable.icon_camera_24dp, composer), null, AppColors.cameraIconTint, composer, 3128, 4);
        }
        return Unit.INSTANCE;
    }
}
