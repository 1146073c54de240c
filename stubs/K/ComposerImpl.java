// Adapter: K.ComposerImpl is androidx.compose.runtime.ComposerImpl (compose runtime) under its readable short name; see K.j_2.
package K;

public final class ComposerImpl extends j_2 implements Composer {
    ComposerImpl(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
