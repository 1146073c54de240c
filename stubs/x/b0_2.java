// Adapter: x.b0_2 is androidx.compose.foundation.layout.RowScopeInstance (compose foundation-layout): a(modifier, weight) is
// weight(modifier, weight, fill = true); wrap gives the real RowScope that the library hands to an app lambda, in the app's type.
package x;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.HorizontalAlignmentLine;
import androidx.compose.ui.layout.Measured;
import kotlin.jvm.functions.Function1;

public final class b0_2 implements RowScope {
    private final RowScope real;

    private b0_2(RowScope real) {
        this.real = real;
    }

    public static b0_2 wrap(RowScope real) {
        return real == null || real instanceof b0_2 ? (b0_2) real : new b0_2(real);
    }

    public static X.Modifier a(Modifier modifier, float weight) {
        return X.Modifier.wrap(RowScopeInstance.INSTANCE.weight(modifier, weight, true));
    }

    @Override
    public Modifier weight(Modifier modifier, float weight, boolean fill) {
        return real.weight(modifier, weight, fill);
    }

    @Override
    public Modifier align(Modifier modifier, Alignment.Vertical alignment) {
        return real.align(modifier, alignment);
    }

    @Override
    public Modifier alignBy(Modifier modifier, HorizontalAlignmentLine alignmentLine) {
        return real.alignBy(modifier, alignmentLine);
    }

    @Override
    public Modifier alignByBaseline(Modifier modifier) {
        return real.alignByBaseline(modifier);
    }

    @Override
    public Modifier alignBy(Modifier modifier, Function1<? super Measured, Integer> alignmentLineBlock) {
        return real.alignBy(modifier, alignmentLineBlock);
    }

    @Override
    public boolean equals(Object other) {
        // A wrapper equals only another wrapper of an equal scope, never the bare library scope it
        // holds; the library's RowScopeInstance is one object and compares by identity.
        return other instanceof b0_2 && real.equals(((b0_2) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
