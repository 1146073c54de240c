/*
 * When the button finishes hiding, moves it sideways to the X position the bar computes for the
 * stored offset, then shows it again. The translation is set before show(), so the button
 * reappears already in its new place.
 */
package app.bottombar;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Stores bottomAppBar and offset for when onHidden(fab) is called. The nested callback's onShown only
 * reads bottomAppBar and DEF_STYLE_RES and changes nothing.
 */
public final class FabTranslationCallback extends FloatingActionButton.OnVisibilityChangedListener {
    public final BottomAppBar bottomAppBar;
    /**
     * Passed unchanged to the bar's getFabTranslationX each time the button hides.
     */
    public final int offset;

    public FabTranslationCallback(BottomAppBar bottomAppBar, int offset) {
        this.bottomAppBar = bottomAppBar;
        this.offset = offset;
    }

    @Override
    public final void onHidden(FloatingActionButton fab) {
        // getFabTranslationX is reached by name through library.Internals, so renaming that method
        // or changing its parameter type breaks this call at run time.
        fab.setTranslationX(library.Internals.<Float>call(bottomAppBar, "getFabTranslationX", offset));
        fab.show(new FloatingActionButton.OnVisibilityChangedListener() {
            @Override
            public final void onShown(FloatingActionButton shownFab) {
                BottomAppBar bottomAppBar = FabTranslationCallback.this.bottomAppBar;
                int ignored = library.Internals.<Integer>get(BottomAppBar.class, "DEF_STYLE_RES");
                bottomAppBar.getClass();
            }
        });
    }
}
