// Adapter: K.w0_2 is androidx.compose.runtime.RecomposeScopeImpl seen as ScopeUpdateScope (compose runtime). The app sets the
// restart block in field d; the real updateScope gets a block that reads d when the runtime recomposes and hands the app a
// wrapped composer.
package K;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class w0_2 {
    @SuppressWarnings("rawtypes")
    public Function2 d;

    w0_2(ScopeUpdateScope real) {
        real.updateScope(new Function2<Composer, Integer, Unit>() {
            @Override
            @SuppressWarnings("unchecked")
            public Unit invoke(Composer composer, Integer changed) {
                if (d != null) {
                    d.invoke(j_2.wrap(composer), changed);
                }
                return Unit.INSTANCE;
            }
        });
    }
}
