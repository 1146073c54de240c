// Adapter: A2.p_2 is com.android.volley.Request (volley); w is its cache entry.
package A2;

import com.android.volley.Response;

public abstract class p_2<T> extends com.android.volley.Request<T> {
    public b_2.a_2 w;

    public p_2(int method, String url, Response.ErrorListener listener) {
        super(method, url, listener);
    }
}
