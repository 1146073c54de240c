/*
 * Wraps a zero-argument action that c() runs exactly once per call.
 */
package app.tagdetail;

// Runs the wrapped callback; kind 2 also returns its result.
public final class ClickRunnable extends F6.l_2 implements E6.a_2 {
  public final int kind;
  public final E6.a_2 action;

  public ClickRunnable(E6.a_2 action, int kind) {
    super(0);
    this.kind = kind;
    this.action = action;
  }

  @Override
  public final Object c() {
    switch (this.kind) {
      case 0:
        this.action.c();
        return r6.l_2.a;
      case 1:
        this.action.c();
        return r6.l_2.a;
      // Only kind 2 returns the inner action's result. Every other kind, including values above 5
      // that reach the default branch, discards it.
      case 2:
        return this.action.c();
      case 3:
        this.action.c();
        return r6.l_2.a;
      case 4:
        this.action.c();
        return r6.l_2.a;
      case 5:
        this.action.c();
        return r6.l_2.a;
      default:
        this.action.c();
        return r6.l_2.a;
    }
  }
}
