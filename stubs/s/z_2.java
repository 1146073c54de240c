// Adapter: s.z_2 is androidx.compose.animation.EnterExitState (compose animation): PreEnter, Visible and PostExit, as a merged library
// lambda switches on them.
package s;

public enum z_2 {
    PreEnter,
    Visible,
    PostExit
}
