// Stand-in: app.lazy.CounterState is the value that the relocated app/lazy/LazyCounter (a Compose foundation lazy-layout internal)
// keeps in its state: the count it was given.
package app.lazy;

public final class CounterState {
    public final int count;

    public CounterState(int count) {
        this.count = count;
    }
}
