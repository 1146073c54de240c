// Adapter: F0.f_2 is the lazy input connection of the copied text-input service (compose ui, TextInputServiceAndroid): kind 0 makes a
// BaseInputConnection on the service's view.
package F0;

import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import kotlin.jvm.functions.Function0;

public final class f_2 implements Function0<Object> {
    private final Object service;
    private final int kind;

    public f_2(Object service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        try {
            return new BaseInputConnection((View) service.getClass().getField("view").get(service), false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
