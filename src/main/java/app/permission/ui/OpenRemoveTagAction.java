package app.permission.ui;

/** The More screen's Remove tag row: opens REMOVE_TAG. */
public final class OpenRemoveTagAction extends F6.l_2 implements E6.a_2 {
    public final G1.H_2 $navController;

    public OpenRemoveTagAction(G1.H_2 navController) {
        super(0);
        this.$navController = navController;
    }

    @Override
    public final Object c() {
        // "REMOVE_TAG" must match the route registered in tagDetailGraph.
        G1.k_2.m(this.$navController, "REMOVE_TAG", null, 6);
        return r6.l_2.a;
    }
}
