// Adapter: E0.FontFamily is androidx.compose.ui.text.font.FontFamily (compose ui-text) under its readable short name; see E0.p_2.
package E0

class FontFamily(fonts: List<*>) : p_2(fonts)
