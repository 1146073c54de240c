// Adapter: w5.p_2 is the Hilt-generated WebViewActivity_GeneratedInjector interface of the activity component (hilt); the app calls
// none of its members.
package w5;

public interface p_2 {
}
