/*
 * Composable body for a close action tied to an optional LocalizedText, where the constructor's
 * parameter order fixes the variant: 0 for (text, callback) and 1 for (callback, text). Variant 0
 * renders a cashback button only when text exists. Variant 1 shows a sheet whose dismiss callback
 * wraps onClose and whose content is a CheckoutTextContent built from the text. Both variants run
 * their body only when shouldExecute allows it, and otherwise skip the group.
 */
package app.obroren;

import app.delivery.ui.CheckoutTextContent;

import sheets.ResultUtils;

import androidx.compose.runtime.Composer;
import app.compose.lambda.UnitActionWrapper;
import app.resource.LocalizedText;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import resources.StringResources;

public final class ModelBottomSheet implements Function2 {
    // Selects which composable this lambda renders.
    public final int variant;
    /**
     * May be null; variant 0 checks for this and then emits nothing but an empty group.
     */
    public final LocalizedText model;
    public final Function0 onClose;

    public ModelBottomSheet(LocalizedText localizedText, Function0 function0) {
        this.variant = 0;
        this.model = localizedText;
        this.onClose = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        switch (variant) {
            case 0:
                {
                    // Only bits 0 and 1 of the changed mask matter: 2 gives changed false and
                    // flags 0, while 3 gives changed true and flags 1.
                    boolean changed = (intValue & 3) != 2;
                    int flags = intValue & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(changed, flags)) {
                        LocalizedText localizedText = model;
                        // Each branch opens a group with its own key, and both fall through to the
                        // single endReplaceableGroup. Switching between null and non-null text
                        // therefore replaces the group instead of reusing its slots.
                        if (localizedText == null) {
                            composerImpl.startReplaceableGroup(-1486285668);
                        } else {
                            composerImpl.startReplaceableGroup(-1486285667);
                            WebNavigationKt.CashbackButton(StringResources.resolve(localizedText, composerImpl), this.onClose, composerImpl, 0);
                        }
                        composerImpl.endReplaceableGroup(false);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    boolean changed = (intValue & 3) != 2;
                    int flags = intValue & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(changed, flags)) {
                        Function0 function0 = this.onClose;
                        boolean closeChanged = composerImpl.changed(function0);
                        Object rememberedValue = composerImpl.rememberedValue();
                        // The wrapper is rebuilt only when onClose differs from the last
                        // composition or nothing is stored yet (the Empty sentinel), so the sheet
                        // keeps a stable dismiss callback across recompositions.
                        if (closeChanged || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            rememberedValue = new UnitActionWrapper(25, function0);
                            composerImpl.updateRememberedValue(rememberedValue);
                        }
                        Function0 onDismiss = (Function0) rememberedValue;
                        ResultUtils.showSheet(onDismiss, null, false, null, null, null,
                                androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composerImpl, 735981414, true, new CheckoutTextContent(this.model, 4)),
                                composerImpl, 805306368, 510);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    public ModelBottomSheet(Function0 function0, LocalizedText localizedText) {
        this.variant = 1;
        this.onClose = function0;
        this.model = localizedText;
    }
}
