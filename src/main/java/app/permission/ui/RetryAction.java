/*
 * Zero-argument callback whose c method calls n() on the captured $navigator and returns Unit,
 * with no other state.
 */
package app.permission.ui;

import E6.Function0;
import F6.Lambda;
import r6.Unit;

/**
 * Navigation callback that forwards to the navigation controller.
 */
public final class RetryAction extends Lambda implements Function0<Unit>, E6.a_2<Unit> {
   public final G1.H_2 $navigator;

   public RetryAction(G1.H_2 navigator) {
      super(0);
      this.$navigator = navigator;
   }

   @Override
   public final Unit c() {
      this.$navigator.n();
      return Unit.INSTANCE;
   }
}
