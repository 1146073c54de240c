package app.bottombar;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Stores bottomAppBar and offset for when a(fab) is called. The nested callback's b() only reads
 * bottomAppBar and q0 and changes nothing.
 */
public final class FabTranslationCallback extends FloatingActionButton.a_2 {
    public final BottomAppBar bottomAppBar;
    public final int offset;

    public FabTranslationCallback(BottomAppBar bottomAppBar, int offset) {
        this.bottomAppBar = bottomAppBar;
        this.offset = offset;
    }

    @Override
    public final void a(FloatingActionButton fab) {
        fab.setTranslationX(bottomAppBar.D(offset));
        fab.k(new FloatingActionButton.a_2() {
            @Override
            public final void b() {
                BottomAppBar bottomAppBar = FabTranslationCallback.this.bottomAppBar;
                int ignored = BottomAppBar.q0;
                bottomAppBar.getClass();
            }
        }, true);
    }
}
