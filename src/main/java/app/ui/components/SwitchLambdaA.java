/*
 * Function2 that draws ComposeWidgets.ShowLeadingContent for owner in one of two ways chosen by
 * caseIndex: case 0 first asks the composer whether to run, case 1 always runs with converted
 * flags.
 */
package app.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchLambdaA implements Function2 {
    public final int caseIndex;
    public final ImageSpec owner;

    public SwitchLambdaA(ImageSpec owner) {
        this.caseIndex = 0;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object composerValue, Object changedValue) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
        // The cast happens before the switch, so a non-Integer second argument throws in either
        // case.
        Integer changed = (Integer) changedValue;

        switch (caseIndex) {
            case 0: {
                int changedFlags = changed;
                // changed 2 gives false with a low bit of 0, so the composer may skip; changed 3
                // gives true.
                boolean mask = (changedFlags & 3) != 2;
                int imageFlag = changedFlags & 1;

                if (composer.shouldExecute(mask, imageFlag)) {
                    ComposeWidgets.ShowLeadingContent(this.owner, composer, 0);
                } else {
                    // Skipping keeps the composition's earlier output for this group.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            // Only 1 reaches this branch, since the constructors set caseIndex to 0 or 1.
            default: {
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ComposeWidgets.ShowLeadingContent(this.owner, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }

    // The second argument only selects this constructor.
    public SwitchLambdaA(ImageSpec owner, int caseIndex) {
        this.caseIndex = 1;
        this.owner = owner;
    }
}
