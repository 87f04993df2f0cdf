/*
 * Composable wrapper that re-calls DropdownMenuKt.DropdownMenuWithDefaults with the captured
 * modifier, selected and default items, label, flags, hint, minimum width and item list.
 */
package app.ui.components;

import java.util.List;

public final class SelectionLambda implements kotlin.jvm.functions.Function2 {
    public final boolean readOnly, enabled, expanded;
    public final String label;
    public final float minWidth;
    public final DropdownMenuItem selectedItem, defaultItem;
    public final androidx.compose.ui.Modifier modifier;
    public final int changed, defaults;
    public final List items;
    public final String hint;

    /**
     * The three adjacent booleans arrive as enabled, expanded, readOnly and are forwarded in that
     * same order; swapping them compiles but changes behavior.
     */
    public SelectionLambda(androidx.compose.ui.Modifier modifier, DropdownMenuItem selectedItem, DropdownMenuItem defaultItem, String label, boolean enabled, boolean expanded,boolean readOnly, String hint, float minWidth, List items, int changed, int defaults) {
        super();
        this.modifier = modifier;
        this.selectedItem = selectedItem;
        this.defaultItem = defaultItem;
        this.label = label;
        this.enabled = enabled;
        this.expanded = expanded;
        this.readOnly = readOnly;
        this.hint = hint;
        this.minWidth = minWidth;
        this.items = items;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 forces the call; for example changed 4 becomes 5 before adjustment, while defaults
        // passes through unchanged.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        DropdownMenuKt.DropdownMenuWithDefaults(this.modifier, this.selectedItem, this.defaultItem, this.label, this.enabled, this.expanded, this.readOnly, this.hint, this.minWidth, this.items, composer, flags, this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
