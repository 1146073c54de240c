package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class MenuRestoreListener extends AnimatorListenerAdapter {
    public final BottomAppBar bottomAppBar;
    public boolean cancelled;
    public final ActionMenuView menuView;
    public final int fabAlignmentMode;
    public final boolean animateIn;

    public MenuRestoreListener(BottomAppBar bottomAppBar, ActionMenuView actionMenuView, int fabAlignmentMode, boolean animateIn) {
        super();
        this.bottomAppBar = bottomAppBar;
        this.menuView = actionMenuView;
        this.fabAlignmentMode = fabAlignmentMode;
        this.animateIn = animateIn;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        // A cancelled animator still gets onAnimationEnd. This flag makes that later call skip the
        // menu swap and translateActionMenuView.
        this.cancelled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        if (this.cancelled) {
            return;
        }
        BottomAppBar bottomAppBar = this.bottomAppBar;
        int iMenuResId = library.Internals.<Integer>get(bottomAppBar, "pendingMenuResId");
        // A nonzero pendingMenuResId means a menu is pending. It is reset to 0 before the menu is
        // cleared, so a second end cannot apply it twice. translateActionMenuView is told whether a
        // swap happened.
        boolean hadPendingMenu = iMenuResId != 0;
        if (iMenuResId != 0) {
            library.Internals.set(bottomAppBar, "pendingMenuResId", 0);
            bottomAppBar.getMenu().clear();
            bottomAppBar.inflateMenu(iMenuResId);
        }
        library.Internals.call(bottomAppBar, "translateActionMenuView", this.menuView, this.fabAlignmentMode, this.animateIn, hadPendingMenu);
    }
}
