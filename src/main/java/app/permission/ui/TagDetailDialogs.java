/*
 * Builds the remove-tag confirmation from three string resources and hands it to the shared choice
 * dialog.
 */
package app.permission.ui;

import app.dialogs.ChoiceDialogKt;

import com.motorola.tag.R;
import com.motorola.tag.viewmodels.TagDetailActivityViewModel;

/** The MORE body's dialog that asks before the tag is removed. */
public final class TagDetailDialogs {
    public static final void confirmDialog(X.h_2 modifier, DialogConfirmAction onConfirm, E6.a_2 onDismiss,
            TagDetailActivityViewModel viewModel, K.i_2 composer, int changed) {
        composer.f(-1212540139);
        String title = n0.n_2.E(R.string.remove_tag, composer);
        String message = n0.n_2.E(R.string.remove_tag_description, composer);
        String cancel = n0.n_2.E(R.string.cancel_button, composer);
        // The title is passed again as the fourth text, and onDismiss fills two callback slots.
        // The modifier and viewModel parameters are never read.
        ChoiceDialogKt.showChoiceDialog(title, message, cancel, title, onConfirm, onDismiss, onDismiss, true, composer, 0);
        composer.A();
    }
}
