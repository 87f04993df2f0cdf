/*
 * Holds every argument of ConfirmationScreens.addressZipField, so the call can be replayed with
 * only a Composer. invoke forwards the thirteen captured values in constructor order, then the
 * composer and three ints derived from changedFlags, flags and defaultFlags.
 */
package app.ui.compose2;

public final class FormContent
        implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.text.input.TextFieldValue state;
    public final androidx.compose.ui.Modifier title;
    public final androidx.compose.ui.Modifier subtitle;
    public final String tag;
    public final long duration;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function1 onChange;
    public final androidx.compose.ui.focus.FocusRequester shape;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final kotlin.jvm.functions.Function2 header;
    public final kotlin.jvm.functions.Function2 footer;
    public final a2.z1_2 colors;
    public final a2.y1_2 dimens;
    /**
     * These three ints follow the composer in the call. changedFlags and flags are normalized in
     * invoke, and defaultFlags is passed on exactly as stored.
     */
    public final int changedFlags;
    public final int flags;
    public final int defaultFlags;

    public FormContent(androidx.compose.ui.text.input.TextFieldValue state, androidx.compose.ui.Modifier title, androidx.compose.ui.Modifier subtitle,
            String tag, long duration, kotlin.jvm.functions.Function1 onSelect,
            kotlin.jvm.functions.Function1 onChange,
            androidx.compose.ui.focus.FocusRequester shape, kotlin.jvm.functions.Function0 onDismiss,
            kotlin.jvm.functions.Function2 header,
            kotlin.jvm.functions.Function2 footer,
            a2.z1_2 colors, a2.y1_2 dimens, int changedFlags, int flags, int defaultFlags) {
        this.state = state;
        this.title = title;
        this.subtitle = subtitle;
        this.tag = tag;
        this.duration = duration;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.shape = shape;
        this.onDismiss = onDismiss;
        this.header = header;
        this.footer = footer;
        this.colors = colors;
        this.dimens = dimens;
        this.changedFlags = changedFlags;
        this.flags = flags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Only the first mask gets the lowest bit forced on. The second mask is normalized without
        // it, so the force request is carried in one mask only.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags);
        // The arguments must match addressZipField's parameter order exactly. title and subtitle
        // are both Modifiers, onSelect and onChange are both Function1, and header and footer are
        // both Function2, so swapping either pair would still compile.
        ConfirmationScreens.addressZipField(this.state, this.title, this.subtitle, this.tag, this.duration, this.onSelect, this.onChange, this.shape, this.onDismiss, this.header, this.footer, this.colors, this.dimens, composer, changed, changed2, this.defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}
