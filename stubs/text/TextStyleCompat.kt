// Adapter: text.TextStyleCompat is androidx.compose.ui.text.TextStyle (compose ui-text) under a readable name; see z0.w_2 (the weight
// and family are real ones here).
package text

class TextStyleCompat(color: Long, fontSize: Long, fontWeight: Any?, fontFamily: Any?, letterSpacing: Long, unused: Any?, textAlign: Int,
                      lineHeight: Long, mask: Int) :
    z0.w_2(color, fontSize, fontWeight, fontFamily, letterSpacing, unused, textAlign, lineHeight, mask)
