/*
 * One-argument callback whose behaviour is chosen by kind, with target and argument as the objects
 * it works on. Each branch casts these to the types it expects, so a mismatched pair fails with
 * ClassCastException. Kind 0 handles a service bind status, kind 1 moves a lifecycle observer to a
 * new owner, and kind 2 passes a ringing flag into view-model state. Any other kind starts an
 * intent built from an Activity.
 */
package app.tagdetail.coroutines;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.motorola.tag.viewmodels.TagDetailActivityViewModel;

import app.devices.ui.TagDeviceState;

import functions.Function1;

import intents.IntentFactory;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class TagDetailCallback extends Lambda implements Function1 {
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * General constructor: target and argument must have the types that the chosen kind's branch
     * casts them to.
     */
    public TagDetailCallback(int kind, Object target, Object argument) {
        super(1);
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Ringing-state constructor, fixed to kind 2, with the state holder as argument and the view
     * model as target.
     */
    public TagDetailCallback(K.g0_2 state, TagDetailActivityViewModel tagDetailActivityViewModel) {
        super(1);
        this.kind = 2;
        this.argument = state;
        this.target = tagDetailActivityViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                boolean bound = ((Boolean) obj).booleanValue();
                String tag = TagDetailActivityViewModel.TAG;
                Log.d(tag, "bind status : " + bound);
                // Only a true status connects the device at the address held by the TagDeviceState
                // argument; false is only logged.
                if (bound) {
                    String address = ((TagDeviceState) this.argument).address;
                    ((TagDetailActivityViewModel) this.target).addAndConnectDevice(address);
                } else {
                    Log.d(tag, "not bounded to the service ");
                }
                return Unit.INSTANCE;
            }
            case 1: {
                K.I_2 effectScope = (K.I_2) obj;
                G1.k_2 controller = (G1.H_2) this.target;
                LifecycleOwner owner = (LifecycleOwner) this.argument;
                // Moves the controller's lifecycle observer to the new owner.
                if (!owner.equals(controller.o)) {
                    LifecycleOwner previousOwner = controller.o;
                    G1.j_2 observer = controller.s;
                    // With no previous owner there is nothing to remove. The equality check above
                    // means the same owner never has the observer added twice.
                    if (previousOwner != null) {
                        Lifecycle lifecycle = previousOwner.getLifecycle();
                        if (lifecycle != null) {
                            lifecycle.removeObserver(observer);
                        }
                    }
                    controller.o = owner;
                    owner.getLifecycle().addObserver(observer);
                }
                return new H1.r_2();
            }
            case 2: {
                Boolean ringing = (Boolean) obj;
                ringing.booleanValue();
                K.g0_2 state = (K.g0_2) this.argument;
                // The state holder is written first and then read back, so playSoundState receives
                // the same value through K.g0_2.wrap.
                state.setValue(ringing);
                K.g0_2.wrap(((TagDetailActivityViewModel) this.target).playSoundState).setValue((Boolean) state.getValue());
                return Unit.INSTANCE;
            }
            // Any kind other than 0 to 2 ends up here. The integer argument is unboxed but not
            // used, and the Activity in argument serves only to build the Intent passed to target.
            default: {
                ((Number) obj).intValue();
                Intent intent = IntentFactory.createIntent((Activity) this.argument);
                ((c.i_2) this.target).a(intent);
                return Unit.INSTANCE;
            }
        }
    }
}
