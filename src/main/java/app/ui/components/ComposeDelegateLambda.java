package app.ui.components;

import errors.ErrorHandler;

/**
 * Restart lambda replaying ErrorHandler.show with its captured state.
 */
public final class ComposeDelegateLambda implements ke1.f_2 {
    public final w1.z_2 buttonRowState;
    public final boolean enabled;
    public final int changed;
    public final h3.g_2 trailing;
    public final h3.g_2 leading;
    public final z2.t0_2 theme;

    public ComposeDelegateLambda(w1.z_2 buttonRowState, z2.t0_2 theme, boolean enabled, h3.g_2 leading, h3.g_2 trailing, int changed) {
        super();
        this.buttonRowState = buttonRowState;
        this.theme = theme;
        this.enabled = enabled;
        this.leading = leading;
        this.trailing = trailing;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        z2.l composer = (z2.l) composerArg;
        ((Integer) changedArg).intValue();
        // Sets the low bit so the replayed call recomposes even if nothing looks changed.
        int flags = z2.q_2.N(this.changed | 1);
        // The changedArg value is ignored; only the stored mask, with its low bit set, is passed.
        ErrorHandler.show(this.buttonRowState, this.theme, this.enabled, this.leading, this.trailing, composer, flags);
        return ud1.z_2.a;
    }
}
