/*
 * Captures the full argument list of one of two list or input composables and replays it as a
 * (Composer, flags) function. The first constructor fixes variant 0 for
 * ConfirmationScreens.ListItemRow, and the second fixes variant 1 for ComposeWidgets.InputField.
 * Both constructors store into the same loosely typed fields, which take different roles per
 * variant, and invoke casts them back. The incoming flags are ignored in favour of the stored
 * changed, changed1 and defaults words.
 */
package app.ui.compose2;

import app.ui.components.ComposeMarker;
import app.ui.components.ComposeWidgets;
import app.ui.components.ItemState;
import java.util.List;

public final class ListComposable implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final Object primary;   // click handler or modifier
    public final boolean enabled;
    public final boolean checked;
    public final String text;
    /**
     * An AnnotatedString in variant 0 and a ComposeMarker in variant 1.
     */
    public final Object label;
    /**
     * A HeaderContent in variant 0 and an ItemState in variant 1.
     */
    public final Object header;
    /**
     * A horizontal alignment in variant 0 and PaddingValues in variant 1.
     */
    public final Object placement;
    /**
     * A vertical arrangement in variant 0 and a MutableInteractionSource in variant 1.
     */
    public final Object layout;
    /**
     * A List in variant 0 and an l1.j1_2 in variant 1.
     */
    public final Object items;
    /**
     * In variant 1 this holds the constructor's fifth argument, which InputField receives as the
     * third boolean, before text.
     */
    public final boolean selected;
    public final boolean expanded;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final int changed;
    public final int changed1;
    /**
     * A defaults bitmask that is forwarded as is, without updateChangedFlags, in both variants.
     */
    public final int defaults;

    public ListComposable(kotlin.jvm.functions.Function0 function0, boolean z, boolean z2, String str, androidx.compose.ui.text.AnnotatedString modifier, HeaderContent j,
                          androidx.compose.ui.Alignment.Horizontal jVar, androidx.compose.foundation.layout.Arrangement.Vertical b, List items, boolean z3, boolean expanded, kotlin.jvm.functions.Function1 function1,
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
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerRaw;
                // Bit 0 goes into the first changed word only; changed1 is just normalised.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed1);
                ConfirmationScreens.ListItemRow((kotlin.jvm.functions.Function0) this.primary, this.enabled, this.checked, this.text,
                        (androidx.compose.ui.text.AnnotatedString) this.label, (HeaderContent) this.header, (androidx.compose.ui.Alignment.Horizontal) this.placement,
                        (androidx.compose.foundation.layout.Arrangement.Vertical) this.layout, (List) this.items, this.selected, this.expanded, this.onValueChange,
                        composer, changed, changed2, this.defaults);
                break;
            }
            default: {
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerRaw;
                int changed22 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int changed22_ = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed1);
                // The argument order differs from ListItemRow's. The three booleans come before
                // text, and header, which holds the ItemState here, follows text.
                ComposeWidgets.InputField((androidx.compose.ui.Modifier) this.primary, (ComposeMarker) this.label,
                    this.enabled, this.checked, this.selected, this.text, (ItemState) this.header,
                    (androidx.compose.foundation.layout.PaddingValues) this.placement, (androidx.compose.foundation.interaction.MutableInteractionSource) this.layout,
                    (l1.j1_2) this.items, this.expanded, this.onValueChange, composer2, changed22, changed22_,
                    this.defaults);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    public ListComposable(androidx.compose.ui.Modifier modifier, ComposeMarker composable, boolean enabled, boolean i, boolean j, String str,
                          ItemState k, androidx.compose.foundation.layout.PaddingValues l, androidx.compose.foundation.interaction.MutableInteractionSource m, l1.j1_2 n, boolean o, kotlin.jvm.functions.Function1 f, int p, int q, int r) {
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
