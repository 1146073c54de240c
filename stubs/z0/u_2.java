// Adapter: z0.u_2 is androidx.compose.ui.text.TextLayoutResult (compose ui-text): the input, the laid-out text and its raw size, as
// copied text-layout code records them.
package z0;

public final class u_2 {
    public final t_2 layoutInput;
    public final e_2 multiParagraph;
    public final long size;

    public u_2(t_2 layoutInput, e_2 multiParagraph, long size) {
        this.layoutInput = layoutInput;
        this.multiParagraph = multiParagraph;
        this.size = size;
    }
}
