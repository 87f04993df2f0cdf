package app.ui.compose2;

/**
 * Restart lambda for ConfirmationHeader; the changed constructor argument is dropped, since a
 * restart always passes just the force bit.
 */
public final class TextContent
        implements ke1.f_2 {
    public final int kind;
    public final boolean enabled;
    public final String text;
    public final long timestamp;
    public final String hint;
    public final String description;
    public final ke1.a_2 onClick;
    public final ke1.d_2 onChange;

    public TextContent(int kind, boolean enabled, String text,
            long timestamp, String hint, String description,
            ke1.a_2 onClick,
            ke1.d_2 onChange, int changed) {
        this.kind = kind;
        this.enabled = enabled;
        this.text = text;
        this.timestamp = timestamp;
        this.hint = hint;
        this.description = description;
        this.onClick = onClick;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        z2.l composer = (z2.l) composerArg;
        ((Integer) changedArg).intValue();
        int changed = z2.q_2.N(1);
        ConfirmationScreens.ConfirmationHeader(kind, enabled, text, timestamp, hint, description, onClick, onChange, composer, changed);
        return ud1.z_2.a;
    }
}
