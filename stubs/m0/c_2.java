// Adapter: m0.c_2 is a modifier node of compose ui as an R8-merged lambda reads it (t1() its current value). Only that branch,
// which runs inside the library, names it.
package m0;

public interface c_2 {
    Object t1();
}
