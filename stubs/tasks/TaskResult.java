// Stand-in: tasks.TaskResult is Play services tasks' Task as the R8-merged app.ble.CompositeCallback receives it. Only the members that branch reads, since only the library itself runs it.
package tasks;

public interface TaskResult {
}
