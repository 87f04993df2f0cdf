/*
 * Holds a title string, colours, a style and a click callback, and replays one LinkTextKt.LinkText
 * call with the Composer given to invoke.
 */
package app.navigation.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.TextStyle;

public final class TitleLambda implements Function2 {
    public final String text;
    public final androidx.compose.ui.Modifier modifier;
    public final long color;
    public final TextStyle style;
    public final long accentColor;
    public final Function1 onClick;
    public final int changed;

    public TitleLambda(String text, androidx.compose.ui.Modifier modifier, long color, TextStyle style, long accentColor, Function1 onClick, int changed) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.style = style;
        this.accentColor = accentColor;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // OR-ing 1 forces the replayed call to recompose. For example, changed 4 becomes 5.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ((Number) obj2).intValue();
        // The final argument is a fixed 0 rather than a captured mask, because this class stores
        // no defaults field.
        LinkTextKt.LinkText(this.text, this.modifier, this.color, this.style, this.accentColor, this.onClick, (androidx.compose.runtime.Composer) obj, updatedFlags, 0);
        return Unit.INSTANCE;
    }
}
