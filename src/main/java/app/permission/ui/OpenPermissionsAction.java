/*
 * Zero-argument callback whose c method calls o() on the captured $navigator and returns Unit;
 * CameraFeatureComposable passes it to FirmwareScreen as the back action.
 */
package app.permission.ui;

import E6.Function0;
import F6.Lambda;
import r6.Unit;

/**
 * Navigation callback handed to the firmware screen.
 */
public final class OpenPermissionsAction extends F6.l_2 implements E6.a_2 {
   public final G1.H_2 $navigator;

   public OpenPermissionsAction(G1.H_2 navigator) {
      super(0);
      this.$navigator = navigator;
   }

   @Override
   public final Object c() {
      this.$navigator.o();
      return Unit.INSTANCE;
   }
}
