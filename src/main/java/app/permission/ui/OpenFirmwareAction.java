/*
 * Zero-argument callback that sends the captured $navigator to the FIRMWARE route; c gives the
 * same result by delegating to invoke.
 */
package app.permission.ui;

import E6.Function0;
import F6.Lambda;
import r6.Unit;

/**
 * Navigates to the firmware screen.
 */
public final class OpenFirmwareAction extends Lambda implements Function0<Unit>, E6.a_2<Unit> {
   public final G1.H_2 $navigator;

   public OpenFirmwareAction(G1.H_2 navigator) {
      super(0);
      this.$navigator = navigator;
   }

   @Override
   public final Unit invoke() {
      G1.k_2.m(this.$navigator, "FIRMWARE", null, 6);
      return Unit.INSTANCE;
   }

   @Override
   public final Unit c() {
      return invoke();
   }
}
