/*
 * Two-argument content that renders one AboutScreenItem from a stored label resource id and click
 * action.
 */
package app.permission.ui;

public final class ResourceButtonContent extends F6.l_2 implements E6.p_2 {
    public final int labelResId;
    public final E6.a_2<r6.l_2> onClick;
    public final int changedFlags;


    public ResourceButtonContent(int labelResId, E6.a_2 onClick, int changedFlags) {
        super(2);
        this.labelResId = labelResId;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The lowest bit is forced on before G1.L_2.T, so stored flags of 4 become 5.
        AboutScreenKt.AboutScreenItem(labelResId, onClick, (K.Composer) obj, G1.L_2.T(this.changedFlags | 1));
        return r6.l_2.a;
    }
}
