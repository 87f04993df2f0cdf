package app.ui.compose2;

import app.ui.components.ComposeMarker;
import app.ui.components.ComposeWidgets;
import app.ui.components.ItemState;
import java.util.List;

/**
 * Variant 0 re-invokes ListItemRow and variant 1 InputField; the shared fields hold different
 * types in each.
 */
public final class ListComposable implements ke1.f_2 {
    public final int variant;
    public final Object primary;   // click handler or modifier
    public final boolean enabled;
    public final boolean checked;
    public final String text;
    public final Object label;
    public final Object header;
    public final Object placement;
    public final Object layout;
    public final Object items;
    public final boolean selected;
    public final boolean expanded;
    public final ke1.d_2 onValueChange;
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * In variant 0 label holds a modifier and primary a click handler.
     */
    public ListComposable(ke1.a_2 function0, boolean z, boolean z2, String str, x4.g_2 modifier, HeaderContent j,
                          n3.d_2 jVar, r1.j_2 b, List items, boolean z3, boolean expanded, ke1.d_2 function1,
                          int i, int i2, int i3) {
        this.variant = 0;
        this.primary = function0;
        this.enabled = z;
        this.checked = z2;
        this.text = str;
        this.label = modifier;
        this.header = j;
        this.placement = jVar;
        this.layout = b;
        this.items = items;
        this.selected = z3;
        this.expanded = expanded;
        this.onValueChange = function1;
        this.changed = i;
        this.changed1 = i2;
        this.defaults = i3;
    }

    @Override
    public final Object invoke(Object composerRaw, Object changedFlagsRaw) {
        switch (this.variant) {
            case 0: {
                z2.l composer = (z2.l) composerRaw;
                // Only the first changed mask gets the low bit; changed1 and defaults go on
                // unchanged.
                int changed = z2.q_2.N(this.changed | 1);
                int changed2 = z2.q_2.N(this.changed1);
                ConfirmationScreens.ListItemRow((ke1.a_2) this.primary, this.enabled, this.checked, this.text,
                        (x4.g_2) this.label, (HeaderContent) this.header, (n3.d_2) this.placement,
                        (r1.j_2) this.layout, (List) this.items, this.selected, this.expanded, this.onValueChange,
                        composer, changed, changed2, this.defaults);
                break;
            }
            default: {
                z2.l composer2 = (z2.l) composerRaw;
                int changed22 = z2.q_2.N(this.changed | 1);
                int changed22_ = z2.q_2.N(this.changed1);
                // Variant 1 casts header to ItemState and items to l1.j1_2, so the constructor
                // used must match.
                ComposeWidgets.InputField((n3.r_2) this.primary, (ComposeMarker) this.label,
                    this.enabled, this.checked, this.selected, this.text, (ItemState) this.header,
                    (r1.w1_2) this.placement, (p1.j_2) this.layout,
                    (l1.j1_2) this.items, this.expanded, this.onValueChange, composer2, changed22, changed22_,
                    this.defaults);
                break;
            }
        }
        return ud1.z_2.a;
    }

    /**
     * In variant 1 the booleans map i to checked and j to selected, not in the order the names
     * suggest.
     */
    public ListComposable(n3.r_2 modifier, ComposeMarker composable, boolean enabled, boolean i, boolean j, String str,
                          ItemState k, r1.w1_2 l, p1.j_2 m, l1.j1_2 n, boolean o, ke1.d_2 f, int p, int q, int r) {
        this.variant = 1;
        this.primary = modifier;
        this.label = composable;
        this.enabled = enabled;
        this.checked = i;
        this.selected = j;
        this.text = str;
        this.header = k;
        this.placement = l;
        this.layout = m;
        this.items = n;
        this.expanded = o;
        this.onValueChange = f;
        this.changed = p;
        this.changed1 = q;
        this.defaults = r;
    }
}
