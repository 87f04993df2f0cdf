package app.ui.compose2;

/**
 * Restart lambda for two callers; target and handler are cast according to kind, so a wrong
 * pairing fails with a ClassCastException at invocation.
 */
public final class DispatchContent
        implements ke1.f_2 {
    public final int kind;
    public final Object target;
    public final ud1.e_2 handler;
    public final int changedFlags;
    public final int flags;

    public DispatchContent(int changedFlags, int flags, int kind, Object target, ud1.e_2 handler) {
        this.kind = kind;
        this.target = target;
        this.handler = handler;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        z2.l composer;
        int changed;
        ke1.g_2 content;
        ke1.a_2 onClick;
        switch (kind) {
            case 0:
                TitleModel target = (TitleModel) this.target;
                content = (ke1.g_2) this.handler;
                composer = (z2.l) composerArg;

                ((Integer) changedArg).intValue();

                // For kind 0 changedFlags is the change word and flags the default mask; the
                // default branch swaps these roles.
                changed = z2.q_2.N(changedFlags | 1);
                ComponentsKt.SectionCard(target, content, composer, changed, flags);

                break;
            default:
                h3.g_2 modifier = (h3.g_2) this.target;
                onClick = (ke1.a_2) this.handler;
                composer = (z2.l) composerArg;

                ((Integer) changedArg).intValue();

                changed = z2.q_2.N(this.flags | 1);
                // Here changedFlags is passed as an ordinary argument, not as change bits.
                ActionButtons.actionButtonContainer(modifier, onClick, this.changedFlags, composer, changed);
                break;
        }

        return ud1.z_2.a;
    }
}
