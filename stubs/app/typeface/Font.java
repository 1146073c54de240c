// Adapter: app.typeface.Font is androidx.compose.ui.text.font.Font (compose ui-text), the key type of the relocated
// app/typeface/AsyncTypefaceCache.
package app.typeface;

public interface Font extends androidx.compose.ui.text.font.Font {
}
