package app.selection;

/** Receives a chosen entry as a (label, key) pair. */
public interface SelectionCallback extends E6.l_2<r6.f_2<String, Object>, r6.l_2> {
}
