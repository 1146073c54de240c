// Adapter: H1.r_2 is the DisposableEffect result of NavHost's lifecycle-owner effect (navigation-compose), which disposes of nothing.
package H1;

public final class r_2 implements K.H_2 {
    @Override
    public void a() {
    }
}
