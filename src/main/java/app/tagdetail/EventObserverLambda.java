package app.tagdetail;

import K.d1_2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class EventObserverLambda implements LifecycleEventObserver {
  public final int kind;
  public final Object target;

  public EventObserverLambda(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
    // Kind 0 reads the handler from the state at event time, so a replaced handler takes effect.
    // Other kinds set registry.f to true on ON_START and false on ON_STOP, and ignore every other
    // event.
    switch (this.kind) {
      case 0:
        d1_2 snapshotState = (d1_2) this.target;
        F6.k_2.f(snapshotState, "$eventHandler");
        ((E6.l_2) snapshotState.getValue()).invoke(event);
        return;
      default:
        O1.b_2 registry = (O1.b_2) this.target;
        F6.k_2.f(registry, "this$0");
        if (event == Lifecycle.Event.ON_START) {
          registry.f = true;
          return;
        } else {
          if (event == Lifecycle.Event.ON_STOP) {
            registry.f = false;
            return;
          }
          return;
        }
    }
  }
}
