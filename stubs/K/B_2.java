// Adapter: K.B_2 is a snapshot read observer of the compose runtime (a Function1 under R8 names): i(value) records a read. Only a
// branch of an R8-merged lambda that runs inside the library names it.
package K;

public interface B_2 {
    void i(Object value);
}
