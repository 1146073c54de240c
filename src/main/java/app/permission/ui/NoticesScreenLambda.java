/*
 * Three-argument screen body that shows a third-party notices HTML asset in a WebView, picking the
 * dark or light file by l1.E_2.k. A WebViewFactory and a WebViewUrlLoader are each stored in the
 * composer and rebuilt only when the URL changes; both then go to O0.h_2.b with a modifier built
 * from the padding argument.
 */
package app.permission.ui;

import K.i_2;
import K.i_2$a_2$a;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import x.T_2;
import androidx.compose.foundation.layout.d_2;

public final class NoticesScreenLambda extends Lambda implements Function3 {
    public static final NoticesScreenLambda INSTANCE = new NoticesScreenLambda(3);

    public NoticesScreenLambda(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        T_2 padding = (T_2) obj;
        i_2 composer = (i_2) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(padding, "it");
        // When bits 14 of the flags are clear, 4 or 2 is merged in from composer.E(padding). E.g.
        // flags 16 with E false give 18, and 18 & 91 = 18, so with v() true e() runs; with E true
        // they give 20, 20 & 91 = 16, and the page is drawn.
        if ((((intValue & 14) == 0 ? intValue | (composer.E(padding) ? 4 : 2) : intValue) & 91) == 18 && composer.v()) {
            composer.e();
        } else {
            // The chosen asset path is also the key that decides whether the two stored objects
            // below are rebuilt.
            String url = l1.E_2.k(composer) ? "file:///android_asset/ThirdPartyNotices-dark.html" : "file:///android_asset/ThirdPartyNotices.html";
            X.h_2 modifier = d_2.a(X.h_2.a_2.k, padding);
            composer.f(-692528438);
            boolean changed = composer.E(url);
            Object rememberedValue = composer.g();
            i_2$a_2$a composerEmptyMarker = i_2.a_2.a;
            // A new factory is built only if E reports a different URL or nothing is stored yet
            // (the i_2.a_2.a marker); otherwise the stored one is reused.
            if (changed || rememberedValue == composerEmptyMarker) {
                rememberedValue = new WebViewFactory(url);
                composer.t(rememberedValue);
            }
            composer.A();
            composer.f(-692528070);
            boolean changed2 = composer.E(url);
            Object rememberedValue2 = composer.g();
            // Same rule for the loader under its own f/A pair, so factory and loader always carry
            // the same URL.
            if (changed2 || rememberedValue2 == composerEmptyMarker) {
                rememberedValue2 = new WebViewUrlLoader(url);
                composer.t(rememberedValue2);
            }
            composer.A();
            O0.h_2.b((Function1) rememberedValue, modifier, (Function1) rememberedValue2, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
