// Stand-in: tasks.SuccessCallback is Play services tasks' OnSuccessListener as the R8-merged app.ble.CompositeCallback implements
// it. Only the members that branch reads, since only the library itself runs it.
package tasks;

public interface SuccessCallback {
    void onBroadcast(TaskResult result);
}
