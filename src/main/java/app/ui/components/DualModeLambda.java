/*
 * Composable wrapper with two modes fixed by the constructor used. Kind 0 re-calls
 * GradientBackground on a captured modifier, and kind 1 re-calls ComplaintCard around captured
 * content. Both modes share the two colors, and content holds whichever object that mode needs.
 */
package app.ui.components;

import complaint.ui.ComplaintComponents;

public final class DualModeLambda implements kotlin.jvm.functions.Function2 {
    /**
     * A Modifier when kind is 0 and a ComposableLambda when kind is 1; invoke casts it back
     * accordingly.
     */
    public final Object content;
    public final long startColor;
    public final int changed;
    public final long endColor;
    public final int kind;

    public DualModeLambda(androidx.compose.ui.Modifier modifier, long startColor, long endColor, int changed) {
        super();
        this.kind = 0;
        this.content = modifier;
        this.startColor = startColor;
        this.endColor = endColor;
        this.changed = changed;
    }

    /**
     * ignoredFlags is dropped; changed becomes the second flag word for ComplaintCard.
     */
    public DualModeLambda(long startColor, long endColor, androidx.compose.runtime.internal.ComposableLambda content, int ignoredFlags, int changed) {
        super();
        this.kind = 1;
        this.startColor = startColor;
        this.endColor = endColor;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        switch(this.kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Bit 0 forces the call; for example a stored changed of 4 becomes 5.
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ComposeWidgets.GradientBackground(((androidx.compose.ui.Modifier) this.content), this.startColor, this.endColor, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Here the first flag word comes from the fixed value 385, and the stored changed
                // is passed separately.
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385);
                ComplaintComponents.ComplaintCard(this.startColor, this.endColor, ((androidx.compose.runtime.internal.ComposableLambda) this.content), composer, flags, this.changed);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
