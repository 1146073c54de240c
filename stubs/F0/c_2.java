// Adapter: F0.c_2 is androidx.compose.ui.text.input.PlatformTextInputService (compose ui), as the copied text-input service implements
// it.
package F0;

public interface c_2 {
}
