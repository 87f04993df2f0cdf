/*
 * Updates a chip once its text appearance font has loaded by setting the text again, then
 * requesting layout and redraw.
 */
package app.chip;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;

public final class ChipTypefaceCallback extends com.google.android.material.resources.TextAppearanceFontCallback {
    public final Chip setAnimationStep;

    public ChipTypefaceCallback(Chip chip) {
        this.setAnimationStep = chip;
    }

    @Override // j9.f_2
    public final void onFontRetrievalFailed(int i) {
    }

    @Override // j9.f_2
    public final void onFontRetrieved(Typeface typeface, boolean z) {
        DeliveryVariantsStep deliveryVariantsStep = this.setAnimationStep.e;
        Chip chip = this.setAnimationStep;
        // With shouldDrawText set, the step's text is applied; otherwise the chip's current text
        // is set again. The layout and invalidate calls that follow let the new typeface's size
        // show.
        chip.setText(deliveryVariantsStep.shouldDrawText ? deliveryVariantsStep.text : chip.getText());
        this.setAnimationStep.requestLayout();
        this.setAnimationStep.invalidate();
    }
}
