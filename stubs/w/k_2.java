// Adapter: w.k_2 is androidx.compose.foundation.interaction.MutableInteractionSource (compose foundation).
package w;

import androidx.compose.foundation.interaction.MutableInteractionSource;

public interface k_2 extends MutableInteractionSource {
}
