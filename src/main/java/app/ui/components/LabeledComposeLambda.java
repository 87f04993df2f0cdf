/*
 * Composable wrapper that re-calls ComposeWidgets.TitledDialog with the label, content, flags,
 * texts, format and transform it captured.
 */
package app.ui.components;

import app.richtext.TextFormat;

public final class LabeledComposeLambda implements kotlin.jvm.functions.Function2 {
    public final String hint;
    public final String label;
    public final boolean enabled;
    public final androidx.compose.runtime.internal.ComposableLambda content;
    public final int defaults;
    public final int changed;
    public final boolean visible;
    public final kotlin.jvm.functions.Function3 transform;
    public final TextFormat format;
    public final String suffix;
    public final boolean checked;

    /**
     * Parameter order matches the TitledDialog call, so the three adjacent booleans and the three
     * Strings must stay in the same sequence.
     */
    public LabeledComposeLambda(String label, androidx.compose.runtime.internal.ComposableLambda content, boolean enabled, boolean checked, boolean visible, String hint, String suffix, TextFormat format, kotlin.jvm.functions.Function3 transform, int changed, int defaults) {
        super();
        this.label = label;
        this.content = content;
        this.enabled = enabled;
        this.checked = checked;
        this.visible = visible;
        this.hint = hint;
        this.suffix = suffix;
        this.format = format;
        this.transform = transform;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is set before adjustment to force the call; for example changed 8 becomes 9.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // defaults is forwarded unchanged as the last argument, after the composer and the
        // adjusted flags.
        ComposeWidgets.TitledDialog(this.label, this.content, this.enabled, this.checked, this.visible, this.hint, this.suffix, this.format, this.transform, composer, flags, this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
