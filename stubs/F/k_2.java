// Stand-in: F.k_2 is an R8-renamed Compose text-selection internal (foundation) that only the R8-merged library branches of
// ActionDispatcher (kind 2) and CallbackAction call; nothing in the app creates one. It declares the one member they call.
package F;

public interface k_2 {
    Object e();
}
