// Adapter: z0.j_2 is androidx.compose.ui.text.ParagraphIntrinsics (compose ui-text): b() is hasStaleResolvedFonts, c()
// maxIntrinsicWidth.
package z0;

public interface j_2 {
    boolean b();

    float c();
}
