// Adapter: I.W0_2 is androidx.compose.material3.SliderDefaults (compose material3): c(colorScheme) is the default slider colors of a
// scheme (getDefaultSliderColors, internal).
package I;

import androidx.compose.material3.SliderDefaults;

public final class W0_2 {
    private W0_2() {
    }

    public static Q0_2 c(z_2 colorScheme) {
        return Q0_2.of(SliderDefaults.INSTANCE.getDefaultSliderColors$material3_release(colorScheme.real));
    }
}
