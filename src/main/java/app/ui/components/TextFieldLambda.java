/*
 * Composable wrapper that re-calls DropdownMenuKt.DropdownMenu with the captured modifier, items,
 * label, flags, hint, width, and leading and trailing slots. Unlike SelectionLambda, it adds the
 * two slot lambdas and takes width after the item list.
 */
package app.ui.components;

import java.util.List;

public final class TextFieldLambda implements kotlin.jvm.functions.Function2 {
    public final float width;
    public final int changed , defaults;
    public final DropdownMenuItem defaultItem;
    public final boolean readOnly, expanded, enabled;
    public final androidx.compose.ui.Modifier modifier;
    public final String label;
    public final List items;
    public final DropdownMenuItem selectedItem;
    public final String hint;
    public final androidx.compose.runtime.internal.ComposableLambda leading;
    public final androidx.compose.runtime.internal.ComposableLambda trailing;

    /**
     * item becomes selectedItem and item2 becomes defaultItem; they are passed on in that order,
     * so swapping the arguments swaps their roles.
     */
    public TextFieldLambda(androidx.compose.ui.Modifier modifier, DropdownMenuItem item, DropdownMenuItem item2, String label, boolean enabled, boolean expanded,boolean readOnly, String hint, List items, float width, androidx.compose.runtime.internal.ComposableLambda leading, androidx.compose.runtime.internal.ComposableLambda trailing, int changed, int defaults) {
        super();
        this.modifier = modifier;
        this.selectedItem = item;
        this.defaultItem = item2;
        this.label = label;
        this.enabled = enabled;
        this.expanded = expanded;
        this.readOnly = readOnly;
        this.hint = hint;
        this.items = items;
        this.width = width;
        this.leading = leading;
        this.trailing = trailing;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Setting bit 0 forces the call, for example changed 2 becomes 3; defaults is passed last
        // without adjustment.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        DropdownMenuKt.DropdownMenu(this.modifier, this.selectedItem, this.defaultItem, this.label, this.enabled, this.expanded, this.readOnly, this.hint, this.items, this.width, this.leading, this.trailing, composer, flags, this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
