// Adapter: s.L_2 is androidx.compose.animation.ExitTransition (compose animation): a() is its transition data, as a merged library
// lambda reads it. Only that branch, which runs inside the library, names it.
package s;

public abstract class L_2 {
    public abstract Object a();
}
