/*
 * Supplies a chip view's outline by delegating to its ChipDrawable, so the view's shadow and
 * clipping follow the drawable's shape.
 */
package app.chip;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;

public final class ChipOutlineProvider extends ViewOutlineProvider {
    public final Chip getOutline;

    public ChipOutlineProvider(Chip chip) {
        this.getOutline = chip;
    }

    @Override // android.view.ViewOutlineProvider
    public final void getOutline(View view, Outline outline) {
        com.google.android.material.chip.ChipDrawable deliveryVariantsStep = (com.google.android.material.chip.ChipDrawable) this.getOutline.getChipDrawable();
        // Without a chip drawable, the outline alpha is set to zero instead of leaving the outline
        // unset.
        if (deliveryVariantsStep != null) {
            deliveryVariantsStep.getOutline(outline);
        } else {
            outline.setAlpha(0.0f);
        }
    }
}
