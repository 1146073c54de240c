// Adapter: O3.e_2 is com.google.android.material.shape.EdgeTreatment (material components); the relocated bottom app bar copy
// extends it.
package O3;

import com.google.android.material.shape.EdgeTreatment;

public class e_2 extends EdgeTreatment {
}
