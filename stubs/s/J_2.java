// Adapter: s.J_2 is androidx.compose.animation.EnterTransition (compose animation): a() is its transition data, as a merged library
// lambda reads it. Only that branch, which runs inside the library, names it.
package s;

public abstract class J_2 {
    public abstract Object a();
}
