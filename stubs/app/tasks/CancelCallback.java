// Stand-in: app.tasks.CancelCallback is one more Play services tasks listener type on the R8-merged RegistrationCallback, which
// implements none of its methods. Only the members that branch reads, since only the library itself runs it.
package app.tasks;

public interface CancelCallback {
}
