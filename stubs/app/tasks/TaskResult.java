// Stand-in: app.tasks.TaskResult is Play services tasks' Task (getResult) as the R8-merged RegistrationCallback sees it. Only the members that branch reads, since only the library itself runs it.
package app.tasks;

public interface TaskResult {
    Object getResult();
}
