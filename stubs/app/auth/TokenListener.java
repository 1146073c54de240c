// Stand-in: app.auth.TokenListener is Play services tasks' Continuation (then) as the R8-merged RegistrationCallback implements it. Only the members that branch reads, since only the library itself runs it.
package app.auth;

import app.tasks.TaskResult;

import java.io.IOException;

public interface TokenListener {
    Object then(TaskResult task) throws IOException;
}
