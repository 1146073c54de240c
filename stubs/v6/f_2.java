// Adapter: v6.f_2 is kotlin.coroutines.CoroutineContext (kotlin-stdlib), with get and plus under their R8 names J and a0;
// nested a_2 is CoroutineContext.Element and a_2.a_3 its DefaultImpls. Hands on to the real context.
package v6;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public interface f_2 extends CoroutineContext {

    default <E extends CoroutineContext.Element> E J(CoroutineContext.Key<E> key) {
        return get(key);
    }

    default f_2 a0(CoroutineContext context) {
        return wrap(plus(context));
    }

    static f_2 wrap(CoroutineContext context) {
        return context instanceof f_2 ? (f_2) context : new Wrap(context);
    }

    /** The real context behind an app-typed one. */
    static CoroutineContext real(CoroutineContext context) {
        return context instanceof Wrap ? ((Wrap) context).real : context;
    }

    interface a_2 extends CoroutineContext.Element {
        final class a_3 {
            private a_3() {
            }

            public static CoroutineContext d(CoroutineContext.Element element, CoroutineContext context) {
                return CoroutineContext.Element.DefaultImpls.plus(element, real(context));
            }
        }
    }

    final class Wrap implements f_2 {
        final CoroutineContext real;

        Wrap(CoroutineContext real) {
            this.real = real;
        }

        @Override
        public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
            return real.get(key);
        }

        @Override
        public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
            return real.fold(initial, operation);
        }

        /**
         * Room's default plus returns the receiver when given EmptyCoroutineContext, while this
         * override returns the unwrapped real context. Only a0 wraps the result again.
         */
        @Override
        public CoroutineContext plus(CoroutineContext context) {
            return real.plus(real(context));
        }

        @Override
        public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
            return real.minusKey(key);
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
