// Helper of the Compose adapters in stubs/ (not a library name): the real lambda that an adapter hands to a library slot for an
// app lambda. It calls the app lambda with the library's arguments in the app's types: the composer wrapped (K.j_2), scopes, padding
// values and back-stack entries through the wrap of their adapter; equals hands on to the app lambda, so an unchanged lambda stays
// equal across recompositions.
package foundation;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class Content implements Function1<Object, Unit>, Function2<Object, Object, Unit>, Function3<Object, Object, Object, Unit>,
        Function4<Object, Object, Object, Object, Unit> {
    private final Object app;
    private final Function1<Object, Object> first;
    private final Function1<Object, Object> second;

    private Content(Object app, Function1<Object, Object> first, Function1<Object, Object> second) {
        this.app = app;
        this.first = first;
        this.second = second;
    }

    /** The real lambda for app, or null for null; first and second convert the first two library arguments (null: as they are). */
    public static Content of(Object app, Function1<Object, Object> first, Function1<Object, Object> second) {
        return app == null ? null : new Content(app, first, second);
    }

    public static Content of(Object app) {
        return of(app, null, null);
    }

    private static Object arg(Function1<Object, Object> convert, Object value) {
        if (value instanceof Composer) {
            return K.j_2.wrap((Composer) value);
        }
        return convert == null ? value : convert.invoke(value);
    }

    @Override
    public Unit invoke(Object p1) {
        ((Function1) app).invoke(arg(first, p1));
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(Object p1, Object p2) {
        ((Function2) app).invoke(arg(first, p1), arg(second, p2));
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(Object p1, Object p2, Object p3) {
        ((Function3) app).invoke(arg(first, p1), arg(second, p2), p3);
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(Object p1, Object p2, Object p3, Object p4) {
        ((Function4) app).invoke(arg(first, p1), arg(second, p2), arg(null, p3), p4);
        return Unit.INSTANCE;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Content && app.equals(((Content) other).app);
    }

    @Override
    public int hashCode() {
        return app.hashCode();
    }
}
