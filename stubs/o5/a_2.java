// Adapter: o5.a_2 is one of the singleton component's generated entry-point interfaces (hilt), with no members the app calls.
package o5;

public interface a_2 {
}
