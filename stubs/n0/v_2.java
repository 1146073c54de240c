// Adapter: n0.v_2 is PointerInputChange of compose ui, named only by copied library code (text input and
// gestures) that runs inside the library: the type it compiles against.
package n0;

public final class v_2 {
    private v_2() {
    }
}
