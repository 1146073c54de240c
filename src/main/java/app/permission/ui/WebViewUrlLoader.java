/*
 * Update callback that loads the captured URL into the WebView it receives.
 */
package app.permission.ui;

import android.webkit.WebView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WebViewUrlLoader extends Lambda implements Function1 {
    public final String $url;

    public WebViewUrlLoader(String url) {
        this.$url = url;
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        WebView webView = (WebView) obj;
        Intrinsics.checkNotNullParameter(webView, "it");
        // loadUrl is called without comparing against the current page, so the same URL loads
        // again on every invocation.
        webView.loadUrl($url);
        return Unit.INSTANCE;
    }
}
