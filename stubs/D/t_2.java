// Adapter: D.t_2 is the selection gesture receiver of foundation's text selection (compose foundation, internal): the type of a field
// of a copied library continuation, which only runs inside the library.
package D;

public final class t_2 {
    private t_2() {
    }
}
