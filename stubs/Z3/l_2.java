// Stand-in: Z3.l_2 is the exception R8 left in the else branch of an exhaustive when (kotlin's NoWhenBranchMatchedException under
// an R8 name); it has no message.
package Z3;

public final class l_2 extends RuntimeException {
    public l_2() {
        super();
    }
}
