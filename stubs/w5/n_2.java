// Adapter: w5.n_2 is the Hilt-generated LandingPageActivity_GeneratedInjector interface of the activity component (hilt); the app calls
// none of its members.
package w5;

public interface n_2 {
}
