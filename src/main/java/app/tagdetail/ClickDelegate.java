/*
 * Wraps a zero-argument action so that c() runs it exactly once and drops its result.
 * ContentLambda builds one of these with kind 2 as the remembered click handler for its dropdown.
 */
package app.tagdetail;

// Runs the wrapped callback; every kind does the same.
public final class ClickDelegate extends F6.l_2 implements E6.a_2 {
  public final int kind;
  public final E6.a_2 action;

  public ClickDelegate(E6.a_2 action, int kind) {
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
      case 2:
        this.action.c();
        return r6.l_2.a;
      default:
        this.action.c();
        return r6.l_2.a;
    }
  }
}
