package app.toggle;

import com.motorola.tag.viewmodels.TagDetailActivityViewModel;

/**
 * Switch of the permission info dialog: stores the new position, which also enables the dialog's action button.
 */
public final class SwitchChangeHandler extends F6.l_2 implements E6.l_2 {
    public final K.g0_2<Boolean> checkedState;
    public final TagDetailActivityViewModel viewModel;

    public SwitchChangeHandler(K.g0_2<Boolean> checkedState, TagDetailActivityViewModel viewModel) {
        super(1);
        this.checkedState = checkedState;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object checked) {
        this.checkedState.setValue((Boolean) checked);
        return r6.l_2.a;
    }
}
