package app.bluetooth;

/**
 * Abstract type that joins seven interfaces and adds no members.
 */
public abstract class TagComponent implements w5.d_2,
    w5.n_2,
    w5.o_2,
    w5.p_2,
    P5.a_2.a_3,
    P5.d_2,
    T5.a_2 {
}
