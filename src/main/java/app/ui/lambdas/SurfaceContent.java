package app.ui.lambdas;

import app.permission.ui.CameraIconLambda;
import E6.Function2;
import F6.Lambda;
import X.Modifier;

/** Header of the camera feature screen, drawn inside its Surface: the camera icon. */
public final class SurfaceContent extends Lambda implements Function2<Object, Object, Object> {
   public final Modifier $modifier;

   public SurfaceContent(Modifier modifier, int arity) {
      super(2);
      this.$modifier = modifier;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      return CameraIconLambda.INSTANCE.invoke(composer, changed);
   }
}
