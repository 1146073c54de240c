/*
 * A zero-argument action chosen by kind. Kind 0 passes the argument, a device state, to the target
 * click handler. Any other kind sets the target state to false and then runs the argument
 * callback.
 */
package app.devices.ui;

import K.g0_2;

public final class KindedAction extends F6.l_2 implements E6.a_2 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public KindedAction(int kind, Object target, Object argument) {
        super(0);
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object c() {
        switch (kind) {
            case 0 -> {
                TagDeviceState tagDeviceState = (TagDeviceState) this.argument;
                E6.l_2 function1 = (E6.l_2) this.target;
                function1.invoke(tagDeviceState);
                return r6.l_2.a;
            }
            default -> {
                ((g0_2) this.target).setValue(Boolean.FALSE);
                ((E6.a_2) this.argument).c();
                return r6.l_2.a;
            }
        }
    }
}
