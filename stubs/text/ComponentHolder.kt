// Adapter: text.ComponentHolder is androidx.compose.ui.text.font.FontKt (compose ui-text) under a readable name: font(resId, weight,
// mask) is Font(resId, weight), a null weight being the default (normal).
package text

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight

object ComponentHolder {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun font(resId: Int, weight: FontWeight?, mask: Int): Font = Font(resId, weight ?: FontWeight.Normal)
}
