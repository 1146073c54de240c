// Adapter: w5.o_2 is the Hilt-generated TagDetailActivity_GeneratedInjector interface of the activity component (hilt); the app calls
// none of its members.
package w5;

public interface o_2 {
}
