/*
 * Either draws one selectable review action button per DecimalValueChangedContinuation value, for
 * kind 0, or restarts MyReviewComposables.ReviewErrorMessage with the same state and callback, for
 * kind 1. In kind 0, the button whose value equals the state's current selection is marked
 * selected. Each button's click goes to an ActionDispatcher built from a composition-scoped
 * coroutine scope, the click callback, the row state and that filter.
 */
package app.compose.lambda;

import async.TaskScope;
import androidx.compose.runtime.Composer;
import composer.SelectionHolder;
import kotlin.Unit;
import app.productdetail.ui.ActionDispatcher;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import rows.ButtonRowState;
import resources.StringResources;

public final class RatingFilterLambda implements Function2 {
    /**
     * Fixed by the chosen constructor (0 or 1).
     */
    public final int kind;
    public final ButtonRowState state;
    public final Function0 onClick;

    public RatingFilterLambda(ButtonRowState buttonRowState, Function0 function0) {
        kind = 0;
        this.state = buttonRowState;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind2 = this.kind;
        Composer composer = (Composer) obj;
        Integer flags = (Integer) obj2;
        switch (kind2) {
            case 0:
                {
                    int intValue = flags;
                    // A low two-bit value of 2 means no input changed, so shouldExecute may let
                    // the buttons be skipped; for example, flags 2 give changed false and
                    // forceFlag 0.
                    boolean changed = (intValue & 3) != 2;
                    int forceFlag = intValue & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(changed, forceFlag)) {
                        Object rememberedValue = composerImpl.rememberedValue();
                        Object emptyComposerSlot = androidx.compose.runtime.Composer.Companion.getEmpty();
                        // The coroutine scope is remembered without keys, so it is created on
                        // first composition and reused by every button afterwards.
                        if (rememberedValue == emptyComposerSlot) {
                            rememberedValue = androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composerImpl);
                            composerImpl.updateRememberedValue(rememberedValue);
                        }
                        TaskScope scope = (TaskScope) rememberedValue;
                        // one button per rating filter, selected when it matches the current value
                        for (DecimalValueChangedContinuation ratingFilter : DecimalValueChangedContinuation.values()) {
                            String resolve = StringResources.resolve(ratingFilter.titleRes, composerImpl);
                            ButtonRowState buttonRowState = this.state;
                            // Compares the selection's int value with the filter's value; for
                            // example, with a selection of 4, only the filter whose value is 4 is
                            // drawn selected.
                            boolean selected = ((SelectionHolder) buttonRowState.selection.value).getIntValue() == ratingFilter.value;
                            // A non-short-circuit | runs every changed check, keeping the slot
                            // reads aligned; the ordinal keys each button's handler to its filter.
                            boolean changed2 = composerImpl.changedInstance(scope) | composerImpl.changed(buttonRowState) | composerImpl.changed(ratingFilter.ordinal());
                            Function0 function0 = this.onClick;
                            boolean changed3 = changed2 | composerImpl.changed(function0);
                            Object rememberedValue2 = composerImpl.rememberedValue();
                            if (changed3 || rememberedValue2 == emptyComposerSlot) {
                                // The handler is rebuilt only when the scope, row state, filter
                                // position or callback changes.
                                ActionDispatcher actionDispatcher = new ActionDispatcher(scope, function0, buttonRowState, ratingFilter, 8);
                                composerImpl.updateRememberedValue(actionDispatcher);
                                rememberedValue2 = actionDispatcher;
                            }
                            // Passes 0 as the changed flags for each button.
                            MyReviewComposables.ReviewActionButton(resolve, selected, (Function0) rememberedValue2, composerImpl, 0);
                        }
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    flags.getClass();
                    int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    // Restart path: redraws the error message with the stored state and callback,
                    // using flags derived from 1.
                    MyReviewComposables.ReviewErrorMessage(this.state, this.onClick, composer, changedFlags);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Kind 1 variant; the variant argument is not stored.
     */
    public RatingFilterLambda(ButtonRowState buttonRowState, Function0 function0, int variant) {
        kind = 1;
        this.state = buttonRowState;
        this.onClick = function0;
    }
}
