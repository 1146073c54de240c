// Stand-in: tasks.TaskCallback is Play services tasks' OnSuccessListener as the R8-merged app.ble.ErrorMapper implements it. Only the members that branch reads, since only the library itself runs it.
package tasks;

public interface TaskCallback {
    void onResult(Object result);
}
