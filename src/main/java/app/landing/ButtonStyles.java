/*
 * Holds one shared S.a_2 built around ElevatedButtonContent.INSTANCE.
 */
package app.landing;

public final class ButtonStyles {
    public static final S.a_2 buttonStyle = new S.a_2(2119950928, ElevatedButtonContent.INSTANCE, false);
}
