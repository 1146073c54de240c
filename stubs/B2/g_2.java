// Adapter: B2.g_2 is com.android.volley.toolbox.HurlStack (volley); extends it.
package B2;

public class g_2 extends com.android.volley.toolbox.HurlStack {
}
