/*
 * View factory that, given a Context, builds a WebView filling its parent, attaches a default
 * WebViewClient and starts loading the captured URL.
 */
package app.permission.ui;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WebViewFactory extends Lambda implements Function1 {
    public final String $url;

    public WebViewFactory(String url) {
        this.$url = url;
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "it");
        WebView webView = new WebView(context);
        // -1 for width and height is ViewGroup.LayoutParams.MATCH_PARENT, so the view fills its
        // parent.
        webView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        // A plain WebViewClient keeps link loads inside this WebView instead of handing them to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl($url);
        return webView;
    }
}
