// Adapter: p2.k_2 is com.airbnb.lottie.compose.LottieCompositionSpec (lottie-compose 5.2.0); d_2 is its RawRes (a value class), held
// as the real boxed spec.
package p2;

import com.airbnb.lottie.compose.LottieCompositionSpec;

public interface k_2 extends K.j_2.Real {

    final class d_2 implements k_2 {
        private final LottieCompositionSpec real;

        public d_2(int resId) {
            try {
                // The spec is boxed by reflection through RawRes's box-impl, which the library
                // does directly; failure here gives LinkageError.
                this.real = (LottieCompositionSpec) LottieCompositionSpec.RawRes.class.getMethod("box-impl", int.class).invoke(null, resId);
            } catch (ReflectiveOperationException e) {
                throw new LinkageError(e.toString(), e);
            }
        }

        @Override
        public Object real() {
            return real;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof d_2 && real.equals(((d_2) other).real);
        }

        @Override
        public int hashCode() {
            return real.hashCode();
        }
    }
}
