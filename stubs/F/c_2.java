// Stand-in: F.c_2 is an R8-renamed Compose text-selection internal (foundation), named only as the return type of the relocated
// selection.SelectionManager.getLayout; nothing in the app implements or calls that interface, so it has no members.
package F;

public interface c_2 {
}
