/*
 * Carries four float margins, for top, bottom, start and end, in a Cloneable subclass of e_2.
 */
package app.bottombar;

import O3.e_2;

public final class BottomAppBarSavedState extends e_2 implements Cloneable {
    public float bottomMargin;
    public float endMargin;
    public float startMargin;
    public float topMargin;
}
