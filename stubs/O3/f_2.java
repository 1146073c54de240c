// Adapter: O3.f_2 is com.google.android.material.shape.MaterialShapeDrawable (material components) as the relocated button helper
// (app/button) calls it: j is initializeElevationOverlay, k(elevation) setElevation, onStateChange made public. Its field k
// (drawableState, b_2: k stroke width, d stroke colour) is the library's private state; here it only records what that copy writes,
// since the copy runs nowhere (the library uses its own helper).
package O3;

import android.content.Context;
import android.content.res.ColorStateList;

import com.google.android.material.shape.MaterialShapeDrawable;

public class f_2 extends MaterialShapeDrawable {
    public final b_2 k = new b_2();

    public f_2(i_2 shapeAppearanceModel) {
        super(shapeAppearanceModel);
    }

    public void j(Context context) {
        initializeElevationOverlay(context);
    }

    public void k(float elevation) {
        setElevation(elevation);
    }

    @Override
    public boolean onStateChange(int[] state) {
        return super.onStateChange(state);
    }

    public static final class b_2 {
        public float k;
        public ColorStateList d;
    }
}
