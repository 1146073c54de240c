/*
 * Holds one shared ScopeImpl, reachable as AppScopes.holder.scope. ScopeHolder builds it during
 * class initialization by combining the dispatcher P_2.b with the context from L_2.b() and passing
 * the result to D_2.a.
 */
package auth.state;

import app.metrics.ScopeImpl;

import G1.L_2;

import P6.D_2;
import P6.P_2;
import P6.n0_2;

import W6.b_2;

import v6.f_2;

public interface AppScopes {
    public static final ScopeHolder holder = ScopeHolder.INSTANCE;

    public final class ScopeHolder {
        public static final ScopeHolder INSTANCE = new ScopeHolder();
        public static final ScopeImpl scope;
        public static ScopeImpl backingScope;

        static {
            // Creates the shared scope once and reuses it afterwards
            ScopeImpl current = ScopeHolder.backingScope;
            // backingScope is still null when the static block runs, so this branch always builds
            // the scope. scope is final, so later writes to backingScope do not change it.
            if (current == null) {
                ScopeImpl scopeImpl = new ScopeImpl();
                b_2 coroutineDispatcherBase = P_2.b;
                n0_2 coroutineContext = L_2.b();
                // getClass() throws NullPointerException if the dispatcher is null, before the
                // combination is built.
                coroutineDispatcherBase.getClass();
                scopeImpl.scope = D_2.a(f_2.a_2.a_3.d(coroutineDispatcherBase, coroutineContext));
                backingScope = scopeImpl;
                current = ScopeHolder.backingScope;
            }
            scope = current;
        }
    }
}
