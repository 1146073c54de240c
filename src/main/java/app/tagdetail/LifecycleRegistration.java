package app.tagdetail;

import K.H_2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

public final class LifecycleRegistration implements H_2 {
  public final Lifecycle lifecycle;
  public final LifecycleEventObserver observer;

  public LifecycleRegistration(Lifecycle lifecycle, EventObserverLambda eventObserverLambda) {
    this.lifecycle = lifecycle;
    this.observer = eventObserverLambda;
  }

  @Override // K.H_2
  public final void a() {
    // Hands removeObserver the very observer instance supplied at construction.
    this.lifecycle.removeObserver(this.observer);
  }
}
