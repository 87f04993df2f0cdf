/*
 * Function2 that replays one InputFieldsHelper.prefixLabel call with the values captured at
 * construction, taking only the Composer from its arguments.
 */
package app.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaA implements Function2 {
    public final String label;
    public final boolean enabled;
    public final boolean readOnly;
    public final boolean hasError;
    public final int changedFlags;
    public final int defaultFlags;

    public ComposeLambdaA(
        String label,
        boolean enabled,
        boolean readOnly,
        boolean hasError,
        int changedFlags,
        int defaultFlags
    ) {
        this.label = label;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.hasError = hasError;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object composerObj, Object intObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;

        // Sets the lowest bit before updateChangedFlags: changedFlags 4 becomes 5, while 5 stays
        // 5.
        int maskedFlag = changedFlags | 1;
        // defaultFlags is forwarded untouched, without updateChangedFlags.
        InputFieldsHelper.prefixLabel(
            label,
            enabled,
            readOnly,
            hasError,
            composer,
            androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(maskedFlag),
            defaultFlags
        );

        return Unit.INSTANCE;
    }
}
