// Adapter: A2.v_2 is a Volley value type (volley) that the relocated NetworkUtils only carries.
package A2;

public final class v_2 {
}
