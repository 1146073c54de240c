// Adapter: O3.i_2 is com.google.android.material.shape.ShapeAppearanceModel (material components), as the relocated button helper
// holds it.
package O3;

import com.google.android.material.shape.ShapeAppearanceModel;

public class i_2 extends ShapeAppearanceModel {
}
