/*
 * Captures the arguments of one FormattedTextUi.FormattedText call and replays it with a given
 * Composer. invoke forces and normalises the changed word, passes the defaults mask through, and
 * returns Unit.
 */
package app.navigation.compose;

import app.ui2.FormattedTextUi;
import cz.pridador.base.utils.text.format.model.data.TextToBeFormatted;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.TextStyle;

public final class TextFormatLambda implements Function2 {
    public final TextToBeFormatted text;
    public final androidx.compose.ui.Modifier modifier;
    public final TextStyle style;
    public final long color;
    public final int maxLines;
    public final int overflow;
    public final boolean softWrap;
    public final Function1 onAction;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    public TextFormatLambda(TextToBeFormatted text, androidx.compose.ui.Modifier modifier, TextStyle style, long color, int maxLines, int overflow, boolean softWrap, Function1 onAction, Function0 onClick, int changed, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.style = style;
        this.color = color;
        this.maxLines = maxLines;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.onAction = onAction;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The forced bit is set before normalising; for example, 6 becomes 7. The second invoke
        // argument is never read in this class.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // onAction is a Function1 and onClick a Function0. The first invoke argument must be a
        // Composer, or the cast throws.
        FormattedTextUi.FormattedText(this.text, this.modifier, this.style, this.color, this.maxLines, this.overflow, this.softWrap, this.onAction, this.onClick, (androidx.compose.runtime.Composer) obj, updatedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
