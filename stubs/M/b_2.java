// Adapter: M.b_2 is androidx.compose.runtime.collection.IdentityArraySet (compose runtime) as a snapshot read observer's set.
// Only a branch of an R8-merged lambda that runs inside the library names it.
package M;

public interface b_2 {
    boolean add(Object value);
}
