/*
 * Holds the MORE body's outlined-button content as a single static wrapper around one shared
 * lambda instance. When that lambda draws, it passes the localised cancel-button string as the
 * first argument to s1_2.b.
 */
package app.permission.ui;

import I.s1_2;
import K.i_2;
import S.a_2;
import com.motorola.tag.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import n0.n_2;
import x.b0_2;

/** Content of the MORE body's outlined button, which leaves the body: its label. */
public final class TagDetailComposables {
    public static final a_2 buttonContent = new a_2(-1626043371, ButtonLabel.INSTANCE, false);

    static final class ButtonLabel extends Lambda implements Function3 {
        static final ButtonLabel INSTANCE = new ButtonLabel();

        ButtonLabel() {
            super(3);
        }

        @Override
        public final Object invoke(Object obj, Object obj2, Object obj3) {
            i_2 composer = (i_2) obj2;
            // The receiver is only checked for null. The label never reads it.
            Intrinsics.checkNotNullParameter((b0_2) obj, "$this$OutlinedButton");
            // The label is emitted only in the else branch. When the third argument's bits masked
            // by 81 equal 16 and composer.v() holds, only composer.e() runs.
            if ((((Number) obj3).intValue() & 81) == 16 && composer.v()) {
                composer.e();
            } else {
                s1_2.b(n_2.E(R.string.cancel_button, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, n_2.f(2, false, composer, 2), composer, 0, 0, 65534);
            }
            return Unit.INSTANCE;
        }
    }
}
