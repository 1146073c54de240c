// Adapter: androidx.compose.foundation.e_2 is ClickableKt (compose foundation): c(modifier, enabled, onClick, mask) and
// b(modifier, interactionSource, indication, enabled, label, onClick, mask) are clickable, R8 having dropped the click label and
// role (both left at their defaults, null); a set bit of mask leaves that argument at its default.
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier

object e_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(modifier: Modifier, enabled: Boolean, onClick: Function0<*>, mask: Int): X.Modifier =
        X.Modifier.wrap(modifier.clickable(enabled = mask and 1 != 0 || enabled, onClick = onClick as () -> Unit))

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun b(modifier: Modifier, interactionSource: MutableInteractionSource, indication: Indication?, enabled: Boolean, label: String?,
          onClick: Function0<*>, mask: Int): X.Modifier =
        X.Modifier.wrap(modifier.clickable(interactionSource, indication, mask and 4 != 0 || enabled, null, null, onClick as () -> Unit))
}
