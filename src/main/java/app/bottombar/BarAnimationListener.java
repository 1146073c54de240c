package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BarAnimationListener extends AnimatorListenerAdapter {
    public final BottomAppBar bottomAppBar;

    public BarAnimationListener(BottomAppBar bottomAppBar) {
        this.bottomAppBar = bottomAppBar;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        BottomAppBar bottomAppBar = this.bottomAppBar;
        bottomAppBar.getClass();
        // Animator also calls onAnimationEnd after a cancel, so modeAnimator is cleared whether the
        // animation finished or was cancelled.
        library.Internals.set(bottomAppBar, "modeAnimator", null);
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        bottomAppBar.getClass();
    }
}
