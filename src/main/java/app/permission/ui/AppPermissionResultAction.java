package app.permission.ui;

import E6.Function2;
import F6.Intrinsics;
import F6.Lambda;
import r6.Unit;

/**
 * Opens the ring-phone settings when the permissions are granted, otherwise the
 * app permission screen for the ring-phone feature.
 */
public final class AppPermissionResultAction extends Lambda implements Function2<Boolean, String, Unit> {
   public final G1.H_2 $navigator;

   public AppPermissionResultAction(G1.H_2 navigator) {
      super(2);
      this.$navigator = navigator;
   }

   @Override
   public final Unit invoke(Boolean granted, String permissions) {
      boolean isGranted = granted;
      // permissions must be non-null even when granted, because the check runs before the branch.
      Intrinsics.checkNotNullParameter(permissions, "permissions");
      G1.H_2 navigator = this.$navigator;
      if (isGranted) {
         G1.k_2.m(navigator, "RINGPHONESETTING", null, 6);
      } else {
         // The permissions string sits between the "APP_PERMISSION/" and "/RING_PHONE" pieces when
         // the route is built.
         G1.k_2.m(navigator, A2.h_2.b("APP_PERMISSION/", permissions, "/RING_PHONE"), null, 6);
      }

      return Unit.INSTANCE;
   }
}
