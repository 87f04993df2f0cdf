/*
 * Replays ConfirmationScreens.ConfirmationHeader with the eight captured values in constructor
 * order, then the composer and a mask built from the constant 1.
 */
package app.ui.compose2;

public final class TextContent
        implements kotlin.jvm.functions.Function2 {
    /**
     * Passed as ConfirmationHeader's first int, the position where ResourceBadgeContent passes
     * titleRes. It selects no branch here.
     */
    public final int kind;
    public final boolean enabled;
    public final String text;
    /**
     * Goes in the long slot where ResourceBadgeContent passes its accent color.
     */
    public final long timestamp;
    public final String hint;
    public final String description;
    public final kotlin.jvm.functions.Function0 onClick;
    public final kotlin.jvm.functions.Function1 onChange;

    public TextContent(int kind, boolean enabled, String text,
            long timestamp, String hint, String description,
            kotlin.jvm.functions.Function0 onClick,
            kotlin.jvm.functions.Function1 onChange, int changed) {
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
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Force bit only, so the header receives no change information about its eight arguments.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        ConfirmationScreens.ConfirmationHeader(kind, enabled, text, timestamp, hint, description, onClick, onChange, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
