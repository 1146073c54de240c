// Adapter: T4.a_2 is com.android.volley.toolbox.BaseHttpStack (volley 1.2.1); extends it.
package T4;

public abstract class a_2 extends com.android.volley.toolbox.BaseHttpStack {
}
