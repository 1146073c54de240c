// Adapter: v6.d_2 is kotlin.coroutines.Continuation (kotlin-stdlib). A marker for the app's types: it does not extend the real
// interface, so that the app's create(Object, v6.d_2) overloads stay apart from the real ones. wrap/real convert at the seam.
package v6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

public interface d_2<T> {

    /** The app-typed view of a real continuation (the Java suspend lambdas of x6 already are one). */
    static d_2 wrap(Object continuation) {
        if (continuation == null || continuation instanceof d_2) {
            return (d_2) continuation;
        }
        return new Wrap((Continuation<Object>) continuation);
    }

    /** The real continuation behind an app-typed one. */
    @SuppressWarnings("unchecked")
    static Continuation<Object> real(Object continuation) {
        if (continuation instanceof Wrap) {
            return ((Wrap) continuation).real;
        }
        return (Continuation<Object>) continuation;
    }

    /** A real continuation seen as v6.d_2 and v6.Continuation; it forwards context and results. */
    final class Wrap implements d_2, v6.Continuation, Continuation<Object>, CoroutineStackFrame {
        final Continuation<Object> real;

        Wrap(Continuation<Object> real) {
            this.real = real;
        }

        @Override
        public CoroutineContext getContext() {
            return real.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            real.resumeWith(result);
        }

        @Override
        public CoroutineStackFrame getCallerFrame() {
            return real instanceof CoroutineStackFrame ? (CoroutineStackFrame) real : null;
        }

        @Override
        public StackTraceElement getStackTraceElement() {
            return null;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Wrap ? real.equals(((Wrap) other).real) : real.equals(other);
        }

        @Override
        public int hashCode() {
            return real.hashCode();
        }

        @Override
        public String toString() {
            return real.toString();
        }
    }
}
