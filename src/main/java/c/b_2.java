package c;

/**
 * DisposableEffect result of the ringing toggle (kind 2): leaving the composition clears the ringing state.
 */
public final class b_2 implements K.H_2 {
    public final K.MutableState<Boolean> state;
    public final int kind;

    public b_2(K.MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void a() {
        this.state.setValue(Boolean.FALSE);
    }
}
