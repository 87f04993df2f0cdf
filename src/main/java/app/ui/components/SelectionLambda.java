package app.ui.components;

import java.util.List;

public final class SelectionLambda implements ke1.f_2 {
    public final boolean readOnly, enabled, expanded;
    public final String label;
    public final float minWidth;
    public final DropdownMenuItem selectedItem, defaultItem;
    public final n3.r_2 modifier;
    public final int changed, defaults;
    public final List items;
    public final String hint;

    public SelectionLambda(n3.r_2 modifier, DropdownMenuItem selectedItem, DropdownMenuItem defaultItem, String label, boolean enabled, boolean expanded,boolean readOnly, String hint, float minWidth, List items, int changed, int defaults) {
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
        z2.l composer = (z2.l) composerArg;
        ((Integer) changedArg).intValue();
        // The low bit is forced on; defaults is passed as it is.
        int flags = z2.q_2.N(this.changed | 1);
        // Booleans enabled, expanded and readOnly must keep this order.
        DropdownMenuKt.DropdownMenuWithDefaults(this.modifier, this.selectedItem, this.defaultItem, this.label, this.enabled, this.expanded, this.readOnly, this.hint, this.minWidth, this.items, composer, flags, this.defaults);
        return ud1.z_2.a;
    }
}
