/*
 * Two states of an authentication flow: OnWait, which always carries AUTH_IN_PROGRESS, and
 * Success, a marker with no fields. Both define value equality, so states compare by kind rather
 * than by instance.
 */
package auth.state;

public abstract class AuthState {
    public final static class OnWait extends AuthState {
        public final authflow.AuthStatus reason;

        public OnWait() {
            super();
            this.reason = authflow.AuthStatus.AUTH_IN_PROGRESS;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof OnWait)) return false;
            OnWait onWait = (OnWait) o;
            // Every OnWait gets the same AUTH_IN_PROGRESS reference, so any two OnWait instances
            // are equal.
            return this.reason == onWait.reason;
        }

        @Override
        public final int hashCode() {
            return this.reason.hashCode();
        }

        @Override
        public final String toString() {
            return "OnWait(reason=" + this.reason + ")";
        }
    }

    public final static class Success extends AuthState {
        public final static Success INSTANCE = new Success();

        /**
         * The implicit public constructor allows extra Success instances; equals treats all of
         * them as equal to INSTANCE, and the fixed hashCode stays consistent with that.
         */
        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Success)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 515588415;
        }

        @Override
        public final String toString() {
            return "Success";
        }
    }
}
