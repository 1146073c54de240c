/*
 * Combines BtStateReceiverComponent, BootReceiverComponent, ApplicationInjector,
 * PackageUpdateComponent and five more interfaces into one abstract type with no members.
 */
package app.bluetooth;

public abstract class TagAppComponent implements BtStateReceiverComponent,
    BootReceiverComponent,
    ApplicationInjector,
    PackageUpdateComponent,
    o5.a_2,
    o5.f_2,
    Q5.c_2.a_2,
    Q5.f_2.a_2,
    T5.a_2 {
}
