package app.ui.components;

/**
 * Lambda that calls [ActionButtonKt.ButtonSurface] with the captured arguments.
 */
public final class ListItemLambda implements ke1.f_2 {
    public final ke1.a_2 leadingContent;
    public final n3.r_2 modifier;
    public final long color;
    public final u3.w_2 font;
    public final ke1.f_2 content;
    public final boolean enabled;
    public final p1.j_2 interactionSource;
    /**
     * The only flag word here. ButtonSurface takes no defaultFlags.
     */
    public final int changedFlags;

    public ListItemLambda(ke1.a_2 leadingContent, n3.r_2 modifier, long color, u3.w_2 font, ke1.f_2 content, boolean enabled, p1.j_2 interactionSource, int changedFlags) {
        this.leadingContent = leadingContent;
        this.modifier = modifier;
        this.color = color;
        this.font = font;
        this.content = content;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        z2.l composer = (z2.l) p1;
        int intValue = ((Integer) p2).intValue();
        // leadingContent is first and content fifth. Both are callable fields of different types
        // forwarded in order.
        ActionButtonKt.ButtonSurface(leadingContent, modifier, color, font, content, enabled, interactionSource, composer, z2.q_2.N(changedFlags | 1));
        return ud1.z_2.a;
    }
}
