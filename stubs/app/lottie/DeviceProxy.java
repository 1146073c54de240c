// Adapter: app.lottie.DeviceProxy is com.airbnb.lottie.compose.LottieCompositionSpec (lottie-compose 5.2.0) as the relocated loader
// (app/lottie/LottieCompositionLoader) takes it: real() is the library's spec.
package app.lottie;

public interface DeviceProxy extends K.j_2.Real {
}
