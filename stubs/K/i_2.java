// Adapter: K.i_2 is androidx.compose.runtime.Composer (compose runtime) with its R8 member names; K.j_2 hands them on.
package K;

import androidx.compose.runtime.Composer;

public interface i_2 extends Composer {
    j_2 r(int key);

    boolean v();

    void e();

    void f(int key);

    void A();

    void B();

    c_2 C();

    void D(kotlin.jvm.functions.Function0<?> factory);

    void n();

    void u();

    boolean k();

    int x();

    q0_2 l();

    Object g();

    void t(Object value);

    boolean E(Object value);

    boolean h(int value);

    Object F(Object local);

    /** Member types that give the R8 nested spellings (K.i_2.a_2.a) of the top-level $ classes. */
    interface Names {
        interface a {
        }
    }

    /** Composer.Companion: a is the marker that g() returns where the real composer holds Empty. */
    final class a_2 implements Names {
        public static final i_2$a_2$a a = new i_2$a_2$a();

        private a_2() {
        }
    }
}
