// Stand-in: app.lazy.ValueSource is a Compose foundation lazy-layout internal that the relocated app/lazy/LazyCounter implements;
// only the library's own copy is ever used, so it declares just the member LazyCounter overrides.
package app.lazy;

public interface ValueSource {
    int currentCount();
}
