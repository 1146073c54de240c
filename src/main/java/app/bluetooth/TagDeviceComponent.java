package app.bluetooth;

/**
 * Abstract type that joins P5.b_2.d_2 and T5.a_2 and adds no members.
 */
public abstract class TagDeviceComponent implements P5.b_2.d_2,
    T5.a_2 {
}
