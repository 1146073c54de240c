// Stand-in: app.tasks.TaskCallback is Play services tasks' OnCompleteListener as the R8-merged RegistrationCallback implements it. Only the members that branch reads, since only the library itself runs it.
package app.tasks;

public interface TaskCallback {
    void onComplete(TaskResult task);
}
