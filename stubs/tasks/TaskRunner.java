// Stand-in: part of the vendor OTA library stand-in (the maker's, not served): what runs the library's tasks.
package tasks;

import java.util.concurrent.Executor;

public interface TaskRunner extends Executor {
}
