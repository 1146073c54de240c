// Adapter: G1.L_2 is an R8-merged class of statics: K(builder) is navOptions (navigation), T updateChangedFlags, N rememberSaveable
// (compose runtime, runtime-saveable; R8 dropped the key and $changed), L observeAsState of a LiveData (compose runtime-livedata, not
// served: written here with the runtime's remember and DisposableEffect, R8 dropped its $changed), q alpha, a IntSize (compose ui),
// b SupervisorJob (kotlinx-coroutines, P6.n0_2). An instance, made by the copied OTA JSON parsing with an int it keeps (a), stands
// for a merged library object that parse never reads.
package G1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.unit.IntSizeKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.navigation.NavOptions;
import androidx.navigation.NavOptionsBuilderKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class L_2 {
    public final int a;

    public L_2(int value) {
        this.a = value;
    }

    /** navOptions(builder): the app's block fills a K_2, whose pop-up target is then handed to the real builder. */
    public static NavOptions K(Function1 builder) {
        K_2 options = new K_2();
        builder.invoke(options);
        return NavOptionsBuilderKt.navOptions(real -> {
            options.applyTo(real);
            return Unit.INSTANCE;
        });
    }

    public static int T(int changed) {
        return RecomposeScopeImplKt.updateChangedFlags(changed);
    }

    /** rememberSaveable(inputs, saver, init); a set bit of mask leaves saver (2) and key (4) at their defaults. */
    public static Object N(Object[] inputs, Object saver, Function0 init, Composer composer, int mask) {
        Object value = RememberSaveableKt.rememberSaveable(inputs, (Saver) K.j_2.unwrap(saver), null, () -> K.j_2.unwrap(init.invoke()),
                composer, 0, mask);
        return K.g0_2.toApp(value);
    }

    /** observeAsState(): a state that holds the LiveData's value while the composition's lifecycle owner observes it. */
    public static K.g0_2.Wrapper L(LiveData liveData, Composer composer) {
        LifecycleOwner owner = (LifecycleOwner) composer.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
        composer.startReplaceableGroup(-1722405412);
        Object state = composer.rememberedValue();
        if (state == Composer.Companion.getEmpty()) {
            state = SnapshotStateKt.mutableStateOf(liveData.isInitialized() ? liveData.getValue() : null,
                    SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(state);
        }
        composer.endReplaceableGroup();
        MutableState<Object> holder = (MutableState<Object>) state;
        EffectsKt.DisposableEffect(liveData, owner, scope -> {
            Observer<Object> observer = holder::setValue;
            liveData.observe(owner, observer);
            return (DisposableEffectResult) () -> liveData.removeObserver(observer);
        }, composer, 72);
        return K.g0_2.wrap(holder);
    }

    public static X.Modifier q(Modifier modifier, float alpha) {
        return X.Modifier.wrap(AlphaKt.alpha(modifier, alpha));
    }

    public static long a(int width, int height) {
        return IntSizeKt.IntSize(width, height);
    }

    public static P6.n0_2 b() {
        return P6.n0_2.supervisor(null);
    }
}
