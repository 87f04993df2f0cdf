/*
 * Holds the arguments of one of three confirmation-screen composables and calls it again when
 * invoked with a composer. kind picks the target: 0 calls ErrorView, 1 calls DrawLabeledContent,
 * and any other value calls showPopupContent. text and subtitle are kept as Object and cast to the
 * types that target expects.
 */
package app.ui.compose2;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.interaction.ActionSource;
import androidx.compose.ui.Modifier;
import app.resource.LocalizedText;
import app.ui3.LayoutState;

public final class TitleRowContent implements Function2 {
    /**
     * The ten-argument constructor sets this to 0; the eleven-argument constructor takes it from
     * the caller.
     */
    public final int kind;
    public final Modifier modifier;
    public final ImageSize icon;
    /**
     * Holds a String for kinds 0 and 1, and a LocalizedText for the popup kind, where subtitle is
     * a Function2. A mismatch between kind and these types fails with ClassCastException in
     * invoke.
     */
    public final Object text;
    public final Object subtitle;
    public final long durationMs;
    public final LayoutState style;
    public final ActionSource leading;
    public final ActionSource trailing;
    /**
     * invoke ORs 1 into index before passing it through updateChangedFlags, so 6 becomes 7. count
     * is forwarded unchanged.
     */
    public final int index;
    public final int count;

    public TitleRowContent(
            Modifier modifier,
            ImageSize icon,
            String text,
            String subtitle,
            long durationMs,
            LayoutState style,
            ActionSource leading,
            ActionSource trailing,
            int index,
            int count
    ) {
        kind = 0;
        this.modifier = modifier;
        this.icon = icon;
        this.text = text;
        this.subtitle = subtitle;
        this.durationMs = durationMs;
        this.style = style;
        this.leading = leading;
        this.trailing = trailing;
        this.index = index;
        this.count = count;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    String text = (String) this.text;
                    String subtitle = (String) this.subtitle;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    ConfirmationScreens.ErrorView(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(index | 1), count, durationMs, icon, leading, this.trailing, text, subtitle, modifier, this.style, composer);
                    break;
                }
            case 1:
                {
                    String text = (String) this.text;
                    String subtitle = (String) this.subtitle;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    ConfirmationScreens.DrawLabeledContent(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(index | 1), count, durationMs, icon, leading, this.trailing, text, subtitle, modifier, this.style, composer);
                    break;
                }
            default:
                {
                    LocalizedText text = (LocalizedText) this.text;
                    Function2 subtitle = (Function2) this.subtitle;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(index | 1);
                    // Unlike the other two targets, showPopupContent takes the composer, flags and
                    // count last rather than first.
                    ConfirmationScreens.showPopupContent(modifier, this.style, icon, text, subtitle, durationMs, leading, this.trailing, composer, flags, count);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * Takes kind from the caller, so it can build any of the three forms. style comes second here
     * but sixth in the other constructor.
     */
    public TitleRowContent(
            Modifier modifier,
            LayoutState style,
            ImageSize icon,
            Object text,
            Object subtitle,
            long durationMs,
            ActionSource leading,
            ActionSource trailing,
            int index,
            int count,
            int kind
    ) {
        this.kind = kind;
        this.modifier = modifier;
        this.style = style;
        this.icon = icon;
        this.text = text;
        this.subtitle = subtitle;
        this.durationMs = durationMs;
        this.leading = leading;
        this.trailing = trailing;
        this.index = index;
        this.count = count;
    }
}
