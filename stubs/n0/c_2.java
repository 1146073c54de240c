// Adapter: n0.c_2 is AwaitPointerEventScope of compose ui, named only by copied library code (text input and
// gestures) that runs inside the library: the type it compiles against.
package n0;

public final class c_2 {
    private c_2() {
    }
}
