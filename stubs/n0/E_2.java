// Adapter: n0.E_2 is the pointer-input modifier node of compose ui (internal), named only by copied library code (text input and
// gestures) that runs inside the library: the type it compiles against.
package n0;

public final class E_2 {
    private E_2() {
    }
}
