package app.ui.components;

/**
 * Lambda that calls [ComposeWidgets.ColoredBar] with the captured arguments.
 */
public final class CardLambda implements ke1.f_2 {
    public final n3.r_2 modifier;
    public final int index;
    public final int count;
    /**
     * Gets bit 0 set before being passed on.
     */
    public final int changedFlags;

    public CardLambda(n3.r_2 modifier, int index, int count, int changedFlags) {
        this.modifier = modifier;
        this.index = index;
        this.count = count;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        z2.l composer = (z2.l) p1;
        int intValue = ((Integer) p2).intValue();
        // index and count are both ints forwarded positionally to ColoredBar.
        ComposeWidgets.ColoredBar(modifier, index, count, composer, z2.q_2.N(changedFlags | 1));
        return ud1.z_2.a;
    }
}
