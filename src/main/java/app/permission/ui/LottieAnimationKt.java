/*
 * Draws a Lottie animation from the raw resource id raw, with playback tied to
 * isAllPermissionEnabled. The composition result lives in a remembered state that is replaced when
 * the spec changes, and the loading call receives that state. An animatable and a wasPlaying
 * state, each created once, feed a keyed effect that drives the animation. When the flag is false
 * the drawn progress is forced to 0.0; otherwise it is the animatable's current value.
 */
package app.permission.ui;

import android.content.Context;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

public final class LottieAnimationKt {
    public static final void LottieAnimation(boolean isAllPermissionEnabled, int raw, X.h_2 modifier, K.i_2 composer, int changed) {
        K.j_2 composerImpl = composer.r(1452404358);
        int dirty;
        // Changed-flag fields are 0xe for the flag, 0x70 for raw and 0x380 for modifier. A zero
        // field is filled from the composer check: 4, 32 or 256 when it returns true, and 2, 16 or
        // 128 when it returns false.
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.c(isAllPermissionEnabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composerImpl.h(raw) ? 32 : 16;
        }
        int dirtyWithModifier = (changed & 0x380) == 0 ? dirty | (composerImpl.E(modifier) ? 256 : 128) : dirty;
        // 146 is 2 | 16 | 128, the three false marks. Only then, and if composerImpl.v() is true,
        // is the body skipped via e().
        if ((dirtyWithModifier & 0x2db) == 146 && composerImpl.v()) {
            composerImpl.e();
        } else {
            p2.k_2.d_2 spec = new p2.k_2.d_2(raw);
            composerImpl.f(1388713460);
            p2.s_2 retryPolicy = new p2.s_2(3, null);
            K.e1_2 localContext = t0.H_2.b_4;
            Context context = (Context) composerImpl.F(localContext);
            composerImpl.f(-3686930);
            boolean specChanged = composerImpl.E(spec);
            Object resultState = composerImpl.g();
            K.i_2.a_2.a empty = K.i_2.a_2.a;
            K.g1_2 policy = K.g1_2.b;
            // A fresh result state is made only when specChanged is true or the slot is empty, so
            // a new raw id gets a new state while the same id keeps the old one.
            if (specChanged || resultState == empty) {
                resultState = K.g1_2.e(new p2.j_2(), policy);
                composerImpl.t(resultState);
            }
            composerImpl.T(false);
            K.g0_2 compositionState = (K.g0_2) resultState;
            // Loads the composition from the raw resource, fonts from "fonts/*.ttf"
            K.K_2.c(new p2.t_2(retryPolicy, context, spec, null, "fonts/", ".ttf", "__LottieInternalDefaultCacheKey__", compositionState, null),
                    composerImpl, spec);
            p2.j_2 compositionResult = (p2.j_2) compositionState.getValue();
            composerImpl.T(false);
            Context animationContext = (Context) composerImpl.F(localContext);
            l2.b_2 composition = (l2.b_2) compositionResult.getValue();
            composerImpl.f(-180608448);
            p2.h_2 cancellationBehavior = p2.h_2.Immediately;
            // 1.0F is finite, so this check never throws. It covers the fixed speed, which also
            // appears in keys.
            if (Float.isInfinite(1.0F) || Float.isNaN(1.0F)) {
                throw new IllegalArgumentException("Speed must be a finite number. It is 1.0.".toString());
            }
            composerImpl.f(-610207972);
            composerImpl.f(-3687241);
            Object progressState = composerImpl.g();
            // Both progressState and playingState are created only on an empty slot, so
            // playingState keeps the flag value from the first pass.
            if (progressState == empty) {
                progressState = new p2.c_2();
                composerImpl.t(progressState);
            }
            composerImpl.T(false);
            p2.b_2 animatable = (p2.b_2) progressState;
            composerImpl.T(false);
            composerImpl.f(-3687241);
            Object playingState = composerImpl.g();
            if (playingState == empty) {
                playingState = K.g1_2.e(isAllPermissionEnabled, policy);
                composerImpl.t(playingState);
            }
            composerImpl.T(false);
            K.g0_2 wasPlaying = (K.g0_2) playingState;
            // A change in any of these five keys, including composition and
            // isAllPermissionEnabled, stores a new K.V_2 with a fresh animationEffect.
            Object[] keys = {composition, isAllPermissionEnabled, null, 1.0F, Integer.MAX_VALUE};
            p2.a_2 animationEffect = new p2.a_2(isAllPermissionEnabled, true, animatable, composition, Integer.MAX_VALUE, 1.0F, null,
                    cancellationBehavior, wasPlaying, null);
            composerImpl.f(-139560008);
            CoroutineContext coroutineContext = composerImpl.b.h();
            Object[] keysCopy = Arrays.copyOf(keys, 5);
            composerImpl.f(-568225417);
            boolean keysChanged = false;
            // |= does not short-circuit, so E is called for every key even after one returns true.
            for (Object key : keysCopy) {
                keysChanged |= composerImpl.E(key);
            }
            Object effect = composerImpl.g();
            if (keysChanged || effect == empty) {
                composerImpl.t(new K.V_2(coroutineContext, animationEffect));
            }
            composerImpl.T(false);
            composerImpl.T(false);
            composerImpl.T(false);
            K.K_2.a(Unit.INSTANCE, new E0.G_2(animationContext, 2), composerImpl);
            // Progress is 0.0 whenever isAllPermissionEnabled is false, whatever the animatable
            // holds. Only the modifier bits of dirtyWithModifier are forwarded, with 8 added.
            g3.a_2.c((l2.b_2) compositionResult.getValue(), isAllPermissionEnabled ? ((Number) animatable.getValue()).floatValue() : 0.0F,
                    modifier, false, false, false, null, null, null, composerImpl, dirtyWithModifier & 0x380 | 8);
        }
        K.w0_2 scope = composerImpl.X();
        if (scope != null) {
            // Stores a ToggleContentLambda holding the same four arguments in scope.d; when X()
            // returns null nothing is stored.
            scope.d = new ToggleContentLambda(isAllPermissionEnabled, raw, modifier, changed);
        }
    }
}
