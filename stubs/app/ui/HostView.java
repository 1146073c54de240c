// Stand-in: app.ui.HostView is Compose UI's AndroidComposeView (hover-exit handling) as the R8-merged DelayedTask sees it. Only the members that branch reads, since only the library itself runs it.
package app.ui;

import android.view.MotionEvent;

public abstract class HostView {
    public boolean hoverExitPending;
    public MotionEvent lastMotionEvent;

    public abstract boolean dispatchMotionEvent(MotionEvent event);
}
