/*
 * Result types: Failure wraps an optional error object of any type, and SuccessWithErrors wraps an
 * optional array of error strings. Both no-argument constructors store null. Each class defines
 * equals, hashCode and toString over its single field.
 */
package auth.state;

import D.p_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public abstract class Result {

    public static final class Failure extends Result {
        public final Object error;

        public Failure() {
            this(null);
        }

        public Failure(Object obj) {
            this.error = obj;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Failure)) {
                return false;
            }
            Failure failure = (Failure) o;
            // Intrinsics.areEqual is null-safe, so two Failures with null errors are equal and
            // both hash to 0.
            return Intrinsics.areEqual(this.error, failure.error);
        }

        @Override
        public final int hashCode() {
            Object obj = this.error;
            return obj == null ? 0 : obj.hashCode();
        }

        @Override
        public final String toString() {
            return "Failure(error=" + this.error + ")";
        }
    }

    public static final class SuccessWithErrors extends Result {
        public final String[] error;

        public SuccessWithErrors() {
            this(null);
        }

        public SuccessWithErrors(String[] strArr) {
            this.error = strArr;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SuccessWithErrors)) {
                return false;
            }
            // For arrays, Intrinsics.areEqual means the same reference: two instances holding
            // separate arrays of the same strings are not equal, though Arrays.hashCode gives them
            // the same hash.
            return Intrinsics.areEqual(this.error, ((SuccessWithErrors) other).error);
        }

        @Override
        public final int hashCode() {
            String[] strArr = this.error;
            if (strArr == null) {
                return 0;
            }
            return Arrays.hashCode(strArr);
        }

        @Override
        public final String toString() {
            // The text begins with Success(error=, not the class name. Arrays.toString renders a
            // null array as null and an array of "a" and "b" as [a, b].
            return p_2.f(new StringBuilder("Success(error="), Arrays.toString(this.error), ')');
        }
    }
}
