/*
 * Function2 that replays one ComposeWidgets.rangeSelector call with nine captured values, two
 * changed-flag words and a default-flag word, adding the Composer it is given. The first changed
 * word gets its lowest bit set before updateChangedFlags, the second is converted as is, and
 * defaultFlags is passed raw.
 */
package app.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaD implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final ComposeMarker markers;
    public final boolean enabled;
    public final boolean readOnly;
    public final boolean hasError;
    public final String label;
    public final androidx.compose.foundation.interaction.MutableInteractionSource emitter;
    public final l1.j1_2 colors;
    public final Function0 onClick;
    public final int changedFlags;
    public final int changedFlags2;
    public final int defaultFlags;

    public ComposeLambdaD(
        androidx.compose.ui.Modifier modifier,
        ComposeMarker markers,
        boolean enabled,
        boolean readOnly,
        boolean hasError,
        String label,
        androidx.compose.foundation.interaction.MutableInteractionSource emitter,
        l1.j1_2 colors,
        Function0 onClick,
        int changedFlags,
        int changedFlags2,
        int defaultFlags
    ) {
        this.modifier = modifier;
        this.markers = markers;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.hasError = hasError;
        this.label = label;
        this.emitter = emitter;
        this.colors = colors;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object composerObj, Object intObj) {
        // Throws ClassCastException if the first argument is not a Composer.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;

        // For example, changedFlags 8 becomes 9 before conversion.
        int composed1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        int composed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags2);

        // Same order as the constructor; enabled, readOnly and hasError are all booleans, so a
        // misordering would still compile.
        ComposeWidgets.rangeSelector(
            modifier,
            markers,
            enabled,
            readOnly,
            hasError,
            label,
            emitter,
            colors,
            onClick,
            composer,
            composed1,
            composed2,
            defaultFlags
        );

        // Returns Unit whatever rangeSelector did.
        return Unit.INSTANCE;
    }
}
