// Stand-in: app.tasks.SuccessCallback is Play services tasks' OnSuccessListener as the R8-merged RegistrationCallback implements it. Only the members that branch reads, since only the library itself runs it.
package app.tasks;

public interface SuccessCallback {
    void onSuccess(Object result);
}
