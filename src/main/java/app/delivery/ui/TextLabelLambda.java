/*
 * Re-runs one of two text composables with a captured modifier, text and disabled flag. Variant 0
 * calls renderText, and any other value calls ShowTextBottomSheet. The incoming changed mask is
 * unboxed and ignored, and each call builds fresh flags with updateChangedFlags.
 */
package app.delivery.ui;

import discussion.ui.DiscussionWriteScreenKtKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class TextLabelLambda implements Function2 {
    public final boolean $disabled;
    public final Modifier $modifier;
    public final String $text;
    public final int switching_field;

    public TextLabelLambda(Modifier modifier, String str, boolean disabled, int changed, int switchingField) {
        this.switching_field = switchingField;
        this.$modifier = modifier;
        this.$text = str;
        this.$disabled = disabled;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.switching_field) {
            case 0:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).intValue();
                    // Flags of 1 set only the force bit, so renderText runs instead of skipping.
                    DeliveryScreensKt.renderText(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), this.$text, this.$modifier, composer, this.$disabled);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).intValue();
                    // The flags here are 7, which includes the same force bit plus the next two
                    // bits.
                    DiscussionWriteScreenKtKt.ShowTextBottomSheet(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7), this.$text, this.$modifier, composer, this.$disabled);
                    return Unit.INSTANCE;
                }
        }
    }
}
