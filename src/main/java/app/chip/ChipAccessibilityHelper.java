/*
 * Exposes a Chip's close icon to accessibility services as its own virtual view, next to the chip
 * body. l lists the virtual view ids: 0 for the body, plus 1 when the close icon is shown. o fills
 * in the node for each id, and p stores a flag for id 1 and pushes it into the close icon's
 * drawable state.
 */
package app.chip;

import android.graphics.Rect;
import android.text.TextUtils;
import android.widget.Button;

import com.google.android.material.chip.Chip;

import cz.pridador.eshop.R;

import java.util.ArrayList;

public final class ChipAccessibilityHelper extends a7.b_2 {
    /**
     * The chip that is described; the constructor's second chip is passed only to the superclass.
     */
    public final Chip AccessibilityHelper;

    public ChipAccessibilityHelper(Chip chip, Chip chip2) {
        super(chip2);
        this.AccessibilityHelper = chip;
    }

    @Override // a7.b_2
    public final void l(ArrayList arrayList) {
        // Id 0 is always listed. Id 1 follows only when c() holds, e is non-null with
        // closeIconVisible set, and h is non-null.
        arrayList.add(0);
        Chip chip = this.AccessibilityHelper;
        Rect rect = Chip.w;
        if (chip.c()) {
            DeliveryVariantsStep deliveryVariantsStep = this.AccessibilityHelper.e;
            if (deliveryVariantsStep != null && deliveryVariantsStep.closeIconVisible && this.AccessibilityHelper.h != null) {
                arrayList.add(1);
            }
        }
    }

    @Override // a7.b_2
    public final void o(int i, u6.c_2 node) {
        if (i == 1) {
            // The chip's own close-icon description wins. Otherwise a resource string is formatted
            // with the chip text, where null or empty text becomes "", and the result is trimmed.
            CharSequence closeIconContentDescription = this.AccessibilityHelper.getCloseIconContentDescription();
            if (closeIconContentDescription != null) {
                node.F(closeIconContentDescription);
            } else {
                CharSequence text = this.AccessibilityHelper.getText();
                if (TextUtils.isEmpty(text)) {
                    text = "";
                }
                node.F(this.AccessibilityHelper.getContext().getString(R.string.mtrl_chip_close_icon_content_description, text).trim());
            }
            // Id 1 gets the bounds from Chip.a, the u6.b_2.e action, the chip's enabled state, and
            // the Button class name.
            Rect closeIconBounds = Chip.a(this.AccessibilityHelper);
            node.a.setBoundsInParent(closeIconBounds);
            node.b(u6.b_2.e);
            node.J(this.AccessibilityHelper.isEnabled());
            node.B(Button.class.getName());
            return;
        }
        // Any other id gets an empty description and the Chip.w bounds.
        node.F("");
        node.a.setBoundsInParent(Chip.w);
    }

    @Override // a7.b_2
    public final void p(int i, boolean z) {
        if (i == 1) {
            // Only id 1 writes m, but the icon state below is recomputed for every id from the
            // current m.
            this.AccessibilityHelper.m = z;
        }
        DeliveryVariantsStep deliveryVariantsStep = this.AccessibilityHelper.e;
        boolean stateChanged = false;
        if (deliveryVariantsStep.closeIcon != null) {
            // When m is true the states are pressed and enabled, otherwise DEFAULT_STATE. A
            // refresh runs only if the icon exists and setCloseIconState reports a change.
            stateChanged = deliveryVariantsStep.setCloseIconState(this.AccessibilityHelper.m ? new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled} : DeliveryVariantsStep.DEFAULT_STATE);
        }
        if (stateChanged) {
            this.AccessibilityHelper.refreshDrawableState();
        }
    }
}
