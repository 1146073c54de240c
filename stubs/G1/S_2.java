// Adapter: G1.S_2 is androidx.navigation.PopUpToBuilder (navigation): a is inclusive, b saveState, as the app's block writes them.
package G1;

public final class S_2 {
    public boolean a;
    public boolean b;
}
