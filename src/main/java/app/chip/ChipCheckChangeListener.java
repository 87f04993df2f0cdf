/*
 * Forwards the chip's checked-state changes to the listener held in the chip's i field, passing
 * the button and new state through unchanged.
 */
package app.chip;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

public final class ChipCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final Chip onCheckedChanged;

    public ChipCheckChangeListener(Chip chip) {
        this.onCheckedChanged = chip;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // The listener is read on every event, so a later change to i takes effect at once; when
        // it is null the event is dropped.
        CompoundButton.OnCheckedChangeListener onCheckedChangeListener = this.onCheckedChanged.i;
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(compoundButton, z);
        }
    }
}
