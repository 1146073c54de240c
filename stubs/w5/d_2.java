// Adapter: w5.d_2 is the Hilt-generated BluetoothOffActivity_GeneratedInjector interface of the activity component (hilt); the app calls
// none of its members.
package w5;

public interface d_2 {
}
