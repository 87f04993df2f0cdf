package app.comparison;

/**
 * Adapts a composable call to a two-argument function: invoke ignores the incoming changed value
 * and re-runs ComparisonToggle with the captured arguments.
 */
public final class ComposableInvoker implements ke1.Function2 {
    public final boolean enabled;
    public final boolean expanded;
    public final ke1.Function1 onChange;
    public final int flags;
    public final int index;

    public ComposableInvoker(boolean enabled, boolean expanded, ke1.Function1 onChange, int flags, int index) {
        this.enabled = enabled;
        this.expanded = expanded;
        this.onChange = onChange;
        this.flags = flags;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        app.common4.Composer composer = (app.common4.Composer) composerObj;
        ((Number) changedObj).intValue();

        // The low bit is forced on before passing flags through z2.q_2.N, so flags of 0 still
        // yields an odd input.
        int changedFlags = z2.q_2.N(flags | 1);
        Composables.ComparisonToggle(enabled, expanded, onChange, composer, changedFlags, index);
        return ud1.Unit.INSTANCE;
    }
}
