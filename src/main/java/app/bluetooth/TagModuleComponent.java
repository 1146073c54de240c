package app.bluetooth;

/**
 * Abstract type that joins four interfaces, including T5.a_2, and adds no members.
 */
public abstract class TagModuleComponent implements M5.a_2,
    Q5.a_2.a_3,
    Q5.c_2.c_3,
    T5.a_2 {
}
