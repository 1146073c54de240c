// Adapter: O3.m_2 is com.google.android.material.shape.Shapeable (material components).
package O3;

import com.google.android.material.shape.Shapeable;

public interface m_2 extends Shapeable {
}
