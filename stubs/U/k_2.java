// Stand-in: U.k_2 holds a_5, the text field value's Saver (compose foundation), which R8 typed as the class it merged that Saver
// with (L1.h_2). The relocated app/input/TextFieldValue only reads it to have the holder initialised; the saver stays the library's
// own, so the field is empty here.
package U;

public final class k_2 {
    public static final L1.h_2 a_5 = null;

    private k_2() {
    }
}
