/*
 * Zero-argument callback that calls n() on the held controller and returns r6.l_2.a.
 */
package app.permission.ui;

public final class PopBackStackLambda extends F6.l_2 implements E6.a_2 {
  public final G1.H_2 navController;

  public PopBackStackLambda(G1.H_2 h_2) {
    this.navController = h_2;
    super(0);
  }

  @Override
  public final Object c() {
    this.navController.n();
    return r6.l_2.a;
  }
}
