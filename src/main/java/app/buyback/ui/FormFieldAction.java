/*
 * Renders one of two form field composables when Compose invokes it with a Composer, using the
 * tag, text model, action callback and changed mask captured at construction. Variant 0 draws
 * DescriptionItem, and every other variant draws NumberedCondition with the same arguments.
 */
package app.buyback.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.obroren.VerifiedUserComponentsKt;
import app.richtext.TextFormat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable content lambda; {@code variant} selects which composable is rendered.
 */
public final class FormFieldAction implements Function2 {
    public final Function1 onAction;
    public final TextFormat model;
    public final String tag;
    public final int variant;
    public final int changed;

    public FormFieldAction(String tag, TextFormat model, Function1 onAction, int changed,
            int variant) {
        this.variant = variant;
        this.tag = tag;
        this.model = model;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (variant) {
            case 0: {
                String tag = this.tag;
                TextFormat textFormat = this.model;
                Function1 onAction = this.onAction;
                // Or-ing in 1 sets the force bit before updateChangedFlags, so a stored mask of 4
                // enters the call as 5.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                DefectDescriptionEmitCont.DescriptionItem(tag, textFormat, onAction, composer, changedFlags);
                break;
            }
            default: {
                String tag = this.tag;
                TextFormat textFormat = this.model;
                Function1 onAction = this.onAction;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Same arguments and flag handling as the variant 0 branch; only the target
                // composable differs.
                VerifiedUserComponentsKt.NumberedCondition(tag, textFormat, onAction, composer,
                        changedFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
