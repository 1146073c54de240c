/*
 * Runs one of several deferred jobs chosen by taskType, and casts taskTarget to whatever type that
 * job expects. The jobs are a connection timeout check, a profile write, a plain Action, a c_2
 * call, lifecycle pause/stop dispatch, and replaying a hover-exit event. Each type must be paired
 * with a matching target, or the cast throws ClassCastException. DeviceProxy.connect schedules
 * type 0 through TimerTaskAdapter.
 */
package device.proxy;

import android.content.Context;
import android.view.MotionEvent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.profileinstaller.ProfileInstaller;

import app.concurrent.TaskExecutor;
import app.func.Action;
import app.ui.HostView;
import app.util.Logger;

public final class DelayedTask implements Runnable {
  public final int taskType;
  public final Object taskTarget;

  public DelayedTask(Object taskTarget, int taskType) {
      this.taskType = taskType;
      this.taskTarget = taskTarget;
  }

  @Override
  public void run() {
      // Types 0 to 4 have their own cases; any other value falls to default, which treats the
      // target as a HostView.
      switch (taskType) {
          case 0: {
              LeConnection connection = (LeConnection) taskTarget;
              // Still connecting when the timeout fires
              if (connection.getState() == 1) {
                  Logger.warn("LeConnection", "Connection timeout");
                  connection.disconnect(9);
              }
              return;
          }
          case 1: {
              // Calls ProfileInstaller's writeProfile through library.Internals, passing the
              // Context, a new TaskExecutor, its EMPTY_DIAGNOSTICS callback and false.
              TaskExecutor executor = new TaskExecutor(0);
              ProfileInstaller.DiagnosticsCallback diagnostics = library.Internals.get(ProfileInstaller.class, "EMPTY_DIAGNOSTICS");
              library.Internals.call(ProfileInstaller.class, "writeProfile", (Context) taskTarget, executor, diagnostics, false);
              return;
          }
          case 2:
              ((Action) taskTarget).invoke();
              return;
          case 3:
              androidx.work.impl.background.systemalarm.c_2.b((androidx.work.impl.background.systemalarm.c_2) taskTarget);
              return;
          case 4: {
              ProcessLifecycleOwner owner = (ProcessLifecycleOwner) taskTarget;
              int resumedCount = library.Internals.<Integer>get(owner, "resumedCounter");
              LifecycleRegistry registry = library.Internals.get(owner, "registry");
              // ON_PAUSE goes out when resumedCounter is 0, and pauseSent is set here so the stop
              // check below can read it in the same pass.
              if (resumedCount == 0) {
                  library.Internals.set(owner, "pauseSent", true);
                  registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
              }
              // ON_STOP needs startedCounter at 0 and a pause already sent, so a stop is never
              // sent without a pause before it.
              if (library.Internals.<Integer>get(owner, "startedCounter") == 0 && library.Internals.<Boolean>get(owner, "pauseSent")) {
                  registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                  library.Internals.set(owner, "stopSent", true);
              }
              return;
          }
          default: {
              HostView view = (HostView) taskTarget;
              // The flag is cleared before the check, so it stays off even when the throw below
              // fires.
              view.hoverExitPending = false;
              MotionEvent lastEvent = view.lastMotionEvent;
              if (lastEvent.getActionMasked() != MotionEvent.ACTION_HOVER_EXIT) {
                  throw new IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.");
              }
              // Replays the stored hover-exit event through the view's own dispatch.
              view.dispatchMotionEvent(lastEvent);
              return;
          }
      }
  }
}
