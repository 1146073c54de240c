package app.tagdetail;

/**
 * Click on a list row (kind 3: a permission row): hands the row's item to the row's click callback.
 */
public final class ItemClickLambda extends F6.l_2 implements E6.a_2 {
    public final int kind;
    public final E6.l_2 onItemClicked;
    public final Object item;

    public ItemClickLambda(int kind, E6.l_2 onItemClicked, Object item) {
        super(0);
        this.kind = kind;
        this.onItemClicked = onItemClicked;
        this.item = item;
    }

    @Override
    public final Object c() {
        this.onItemClicked.invoke(this.item);
        return r6.l_2.a;
    }
}
