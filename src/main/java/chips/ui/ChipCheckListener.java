package chips.ui;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

/**
 * Forwards the change only when the chip has a listener set; with nothing there the event is dropped.
 */
public final class ChipCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final Chip chip;

    public ChipCheckListener(Chip chip2) {
        this.chip = chip2;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        CompoundButton.OnCheckedChangeListener listener = library.Internals.get(this.chip, "onCheckedChangeListener");
        if (listener != null) {
            listener.onCheckedChanged(buttonView, isChecked);
        }
    }
}
