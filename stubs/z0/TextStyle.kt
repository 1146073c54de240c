// Adapter: z0.TextStyle is androidx.compose.ui.text.TextStyle (compose ui-text) under its readable short name; see z0.w_2.
package z0

class TextStyle(color: Long, fontSize: Long, fontWeight: Any?, fontFamily: Any?, letterSpacing: Long, unused: Any?, textAlign: Int,
                lineHeight: Long, mask: Int) :
    w_2(color, fontSize, fontWeight, fontFamily, letterSpacing, unused, textAlign, lineHeight, mask)
