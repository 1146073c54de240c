// Adapter: app.typeface.FontLoader is androidx.compose.ui.text.font.PlatformFontLoader (compose ui-text), the loader type of the
// relocated app/typeface/AsyncTypefaceCache.
package app.typeface;

import androidx.compose.ui.text.font.PlatformFontLoader;

public interface FontLoader extends PlatformFontLoader {
}
