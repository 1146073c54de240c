/*
 * Adds one throwable to another's suppressed list through reflection. AddSuppressedHolder looks up
 * Throwable.addSuppressed once at class initialization. addSuppressedSafely calls it when it was
 * found and does nothing otherwise. Any failure is rethrown unchanged through rethrow, so checked
 * reflection exceptions escape without being declared.
 */
package util.throwables;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Method;

public class ThrowableUtils {

    public static final class AddSuppressedHolder {
        // Throwable.addSuppressed(Throwable) looked up by reflection, or null if absent
        public static final Method addSuppressedMethod;

        static {
            Method method;
            Method[] methods = Throwable.class.getMethods();
            Intrinsics.checkNotNull(methods);
            int length = methods.length;
            int i = 0;
            while (true) {
                // method is reset to null on every pass, so it stays null when the scan ends
                // without a match; only a one-parameter overload taking exactly Throwable is
                // accepted.
                method = null;
                if (i >= length) {
                    break;
                }
                Method method2 = methods[i];
                if (Intrinsics.areEqual(method2.getName(), "addSuppressed")) {
                    Class<?>[] parameterTypes = method2.getParameterTypes();
                    Intrinsics.checkNotNullExpressionValue(parameterTypes, "getParameterTypes(...)");
                    if (Intrinsics.areEqual(parameterTypes.length == 1 ? parameterTypes[0] : null, Throwable.class)) {
                        method = method2;
                        break;
                    }
                }
                i++;
            }
            addSuppressedMethod = method;
            // Scans for getSuppressed; the result is not kept
            int length2 = methods.length;
            int i2 = 0;
            while (true) {
                if (i2 >= length2) {
                    break;
                }
                if (Intrinsics.areEqual(methods[i2].getName(), "getSuppressed")) {
                    break;
                } else {
                    i2++;
                }
            }
        }
    }

    public void addSuppressedSafely(Throwable cause, Throwable exception) {
        try {
            Intrinsics.checkNotNullParameter(cause, "cause");
            Intrinsics.checkNotNullParameter(exception, "exception");
            Method method = AddSuppressedHolder.addSuppressedMethod;
            if (method != null) {
                // Method.invoke wraps errors from the target. For example, addSuppressedSafely(e,
                // e) makes addSuppressed reject self-suppression with IllegalArgumentException,
                // which arrives here as InvocationTargetException and is rethrown as that.
                method.invoke(cause, exception);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it as checked
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so callers need no throws clause.
        // The cast is erased and never fails. The method never returns normally, which is why the
        // caller writes throw rethrow(th).
        throw (T) thrown;
    }
}
