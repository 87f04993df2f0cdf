/*
 * Composable wrapper that re-calls ComposeWidgets.FileUploadList with a captured modifier, title,
 * item list, uploading file, state flags, and the click, change and remove callbacks.
 */
package app.ui.components;

import java.util.List;

public final class ModifierLambda implements kotlin.jvm.functions.Function2 {
    public final int changed;
    public final androidx.compose.ui.Modifier modifier;
    public final String title;
    public final boolean isSelected;
    public final boolean isRequired;
    public final UploadingFile file;
    /**
     * Stored as Object, but the constructor only accepts a List, so the cast in invoke cannot
     * fail.
     */
    public final Object items;
    public final boolean isEnabled;
    public final kotlin.jvm.functions.Function0 onClick;
    public final kotlin.jvm.functions.Function0 onRemove;
    public final kotlin.jvm.functions.Function1 onChange;

    /**
     * ignoredFlags is not stored; changed becomes the second flag word.
     */
    public ModifierLambda(androidx.compose.ui.Modifier modifier, String title, List items, UploadingFile file, boolean isSelected, boolean isEnabled, boolean isRequired, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function1 onChange, kotlin.jvm.functions.Function0 onRemove, int ignoredFlags, int changed) {
        super();
        this.modifier = modifier;
        this.title = title;
        this.items = items;
        this.file = file;
        this.isSelected = isSelected;
        this.isEnabled = isEnabled;
        this.isRequired = isRequired;
        this.onClick = onClick;
        this.onChange = onChange;
        this.onRemove = onRemove;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The first flag word is always derived from the constant 7, not from the captured changed
        // or the incoming argument.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
        // Callbacks are passed in the order onClick, onChange, onRemove, which differs from the
        // field declaration order.
        ComposeWidgets.FileUploadList(this.modifier, this.title, (List) this.items, this.file, this.isSelected, this.isEnabled, this.isRequired, this.onClick, this.onChange, this.onRemove, composer, flags, this.changed);
        return kotlin.Unit.INSTANCE;
    }
}
