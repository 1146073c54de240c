// Adapter: M5.a_2 is dagger.hilt.android.components.ActivityRetainedComponent (hilt-android).
package M5;

public interface a_2 extends dagger.hilt.android.components.ActivityRetainedComponent {
}
