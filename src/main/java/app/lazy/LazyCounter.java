package app.lazy;

import functions.Mapper;

import state.MutableValue;
import state.StateFactory;

/**
 * Holds a count as observable state.
 */
public final class LazyCounter implements ValueSource {
	public Mapper<CounterState, Boolean> predicate;
	public final MutableValue state;

	// The marker parameter only distinguishes this constructor and is not used.
	public LazyCounter(int initialCount, ConstructorMarker marker) {
		// Starts from initialCount wrapped in a CounterState; currentCount casts the held value
		// back to that type.
		state = StateFactory.newState(new CounterState(initialCount), StateFactory.equalityPolicy);
	}

	@Override
	public int currentCount() {
		return ((CounterState) state.getValue()).count;
	}
}
