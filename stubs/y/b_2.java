// Adapter: y.b_2 is androidx.compose.foundation.lazy.LazyItemScope (compose foundation): wrap gives the real scope that the library
// hands to the app's item content, in the app's type (a real LazyItemScope that hands everything on to it).
package y;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.IntOffset;

public final class b_2 implements LazyItemScope {
    private final LazyItemScope real;

    private b_2(LazyItemScope real) {
        this.real = real;
    }

    public static b_2 wrap(LazyItemScope real) {
        return real == null || real instanceof b_2 ? (b_2) real : new b_2(real);
    }

    @Override
    public Modifier fillParentMaxSize(Modifier modifier, float fraction) {
        return real.fillParentMaxSize(modifier, fraction);
    }

    @Override
    public Modifier fillParentMaxWidth(Modifier modifier, float fraction) {
        return real.fillParentMaxWidth(modifier, fraction);
    }

    @Override
    public Modifier fillParentMaxHeight(Modifier modifier, float fraction) {
        return real.fillParentMaxHeight(modifier, fraction);
    }

    @Override
    public Modifier animateItemPlacement(Modifier modifier, FiniteAnimationSpec<IntOffset> animationSpec) {
        return real.animateItemPlacement(modifier, animationSpec);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof b_2 && real.equals(((b_2) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
