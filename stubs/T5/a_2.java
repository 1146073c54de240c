// Adapter: T5.a_2 is dagger.hilt.internal.GeneratedComponent (hilt-core), the marker of generated components.
package T5;

public interface a_2 extends dagger.hilt.internal.GeneratedComponent {
}
