package app.ui.components;

/**
 * Lambda that calls [ActionButtonKt.ActionButton] with the captured arguments.
 */
public final class NavigationLambda implements ke1.f_2 {
    public final n3.r_2 modifier;
    public final wk.c_2 painter;
    public final u3.w_2 font;
    public final String label;
    public final ke1.f_2 content;
    /**
     * Bit 0 is forced on at call time, so a captured value of 0 still reaches ActionButton as 1
     * before N.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public NavigationLambda(n3.r_2 modifier, wk.c_2 painter, u3.w_2 font, String label, ke1.f_2 content, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.painter = painter;
        this.font = font;
        this.label = label;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        z2.l composer = (z2.l) p1;
        int intValue = ((Integer) p2).intValue();
        // Argument order must match ActionButton's parameter order. The composer comes after
        // content and before the flags.
        ActionButtonKt.ActionButton(modifier, painter, font, label, content, composer, z2.q_2.N(changedFlags | 1), defaultFlags);
        return ud1.z_2.a;
    }
}
