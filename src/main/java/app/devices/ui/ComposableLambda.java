/*
 * The restart block that DeviceItemCard installs, with kind set by the constructor that was used.
 * Kind 0 calls DeviceItemCard again for one device; kind 1 calls f0_2.b with an updater. f
 * receives the composer and a number; the number is read but not used, and the stored flags with
 * bit 0 set are passed on instead.
 */
package app.devices.ui;

import G1.L_2;

import q0.f0_2;
import q0.h0_2;

public final class ComposableLambda extends F6.l_2 implements E6.p_2 {
    public final int kind;
    public final Object owner;
    public final r6.a_2 content;
    public final X.h_2 modifier;
    public final int flags;

    public ComposableLambda(TagDeviceState tagDeviceState, E6.l_2 function1, X.h_2 modifier, int i2) {
        super(2);
        this.kind = 0;
        this.owner = tagDeviceState;
        this.content = function1;
        this.modifier = modifier;
        this.flags = i2;
    }

    /**
     * Note the argument order: the modifier comes before the content function, unlike in the first
     * constructor.
     */
    public ComposableLambda(h0_2 updater, X.h_2 modifier, E6.p_2 function2, int i2) {
        super(2);
        this.kind = 1;
        this.owner = updater;
        this.modifier = modifier;
        this.content = function2;
        this.flags = i2;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        int kind = this.kind;
        K.i_2 composer = (K.i_2) obj;
        ((Number) obj2).intValue();
        switch (kind) {
            case 0 -> {
                // Example: stored flags of 4 are passed on as L_2.T(5).
                DeviceItemCardKt.DeviceItemCard((TagDeviceState) this.owner, (E6.l_2) this.content, this.modifier, composer, L_2.T(this.flags | 1));
                return r6.l_2.a;
            }
            default -> {
                f0_2.b((h0_2) this.owner, this.modifier, (E6.p_2) this.content, composer, L_2.T(this.flags | 1));
                return r6.l_2.a;
            }
        }
    }
}
