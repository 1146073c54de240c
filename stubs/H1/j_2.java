// Adapter: H1.j_2 is a DisposableEffect result of navigation-compose's transitions (a merged library lambda, kind and two values):
// only that branch, which runs inside the library, makes it, and the real library disposes its own.
package H1;

public final class j_2 implements K.H_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public j_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void a() {
    }
}
