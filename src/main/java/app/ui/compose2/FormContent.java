package app.ui.compose2;

/**
 * Holds every argument of addressZipField for restart; the three int fields are the first change
 * word, the second change word and the defaults mask, in that order.
 */
public final class FormContent
        implements ke1.f_2 {
    public final d5.z_2 state;
    public final n3.r_2 title;
    public final n3.r_2 subtitle;
    public final String tag;
    public final long duration;
    public final ke1.d_2 onSelect;
    public final ke1.d_2 onChange;
    public final s3.z_2 shape;
    public final ke1.a_2 onDismiss;
    public final ke1.f_2 header;
    public final ke1.f_2 footer;
    public final a2.z1_2 colors;
    public final a2.y1_2 dimens;
    public final int changedFlags;
    public final int flags;
    public final int defaultFlags;

    public FormContent(d5.z_2 state, n3.r_2 title, n3.r_2 subtitle,
            String tag, long duration, ke1.d_2 onSelect,
            ke1.d_2 onChange,
            s3.z_2 shape, ke1.a_2 onDismiss,
            ke1.f_2 header,
            ke1.f_2 footer,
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
        z2.l composer = (z2.l) composerArg;
        ((Integer) changedArg).intValue();
        // Only the first word gets the force bit; the second is normalized without it.
        int changed = z2.q_2.N(this.changedFlags | 1);
        int changed2 = z2.q_2.N(this.flags);
        ConfirmationScreens.addressZipField(this.state, this.title, this.subtitle, this.tag, this.duration, this.onSelect, this.onChange, this.shape, this.onDismiss, this.header, this.footer, this.colors, this.dimens, composer, changed, changed2, this.defaultFlags);
        return ud1.z_2.a;
    }
}
