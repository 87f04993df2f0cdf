/*
 * Wraps a label string and a one-argument callback as a two-argument composable function whose
 * mode picks the content. Mode 0 draws a section label, mode 1 draws a labelled input field, and
 * every other mode draws a complaint description field. Mode 0 and the default branch always draw,
 * deriving the mask from a constant. Mode 1 honours the incoming changed flags and keeps its click
 * handler in the composer's remembered slot.
 */
package app.catalog.ui;

import androidx.compose.runtime.Composer;
import complaint.ComplaintDescriptionKt;
import app.ui.components.PhoneInputFields;
import content.UnitEmitContinuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.compose.lambda.PermissionClickHandler;

public final class ComposeCallbackLambda implements Function2 {
    public final int mode;
    public final String label;
    public final Function1 onAction;

    /**
     * The first argument is not stored; mode comes from the second, so callers can pick any
     * branch, including 0.
     */
    public ComposeCallbackLambda(int ignored, int mode, String label, Function1 onAction) {
        this.mode = mode;
        this.label = label;
        this.onAction = onAction;
    }

    // mode 1
    public ComposeCallbackLambda(Function1 onAction, String label) {
        this.mode = 1;
        this.label = label;
        this.onAction = onAction;
    }

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        switch (mode) {
            case 0: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                // Mode 0 and the default branch both derive the mask from updateChangedFlags(1)
                // and do not consult the changed argument.
                int stable = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                CategoryScreenKt.sectionLabel(label, onAction, composer, stable);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composerParam = (Composer) composerObj;
                int changedParam = (Integer) changedObj;
                // The body is skipped only when the low two bits are exactly 2, meaning bit 1 set
                // and bit 0 clear; changed values of 3 or 0 run it.
                boolean skip = (changedParam & 3) != 2;
                int cond = changedParam & 1;
                Composer composer = (Composer) composerParam;
                if (composer.shouldExecute(skip, cond)) {
                    UnitEmitContinuation options = UnitEmitContinuation.create(0, 1, 0, 123);

                    // The handler is rebuilt when onAction differs from the last composition or
                    // nothing is remembered yet. As a result, one PermissionClickHandler instance
                    // survives recompositions while onAction stays the same.
                    boolean different = composer.changed(onAction);
                    Object slot = composer.rememberedValue();
                    if (different || slot == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        slot = new PermissionClickHandler(onAction, 6);
                        composer.updateRememberedValue(slot);
                    }
                    Function1 handler = (Function1) slot;

                    String tag = "RenameCardField";
                    int mainFlags = 24576;

                    PhoneInputFields.labeledInputField(
                            null, null, label, null, null, null,
                            null, 0L, false, null, false, null,
                            false, false, false, true, false, 0,
                            null, null, null, options, null, null,
                            0, null, null, 0, tag, null,
                            handler, composer, mainFlags, 196608,
                            805306368, 0, 1608482795
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                int stable = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ComplaintDescriptionKt.ComplaintDescriptionField(label, onAction, composer, stable);
                return Unit.INSTANCE;
            }
        }
    }
}
