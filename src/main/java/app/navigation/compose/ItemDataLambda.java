/*
 * Stores the arguments of one FormattedTextUi.FormattedRichText call, including three action
 * callbacks, and replays the call when invoked with a Composer. Only the first changed-flag word
 * is updated before the call; the callbacks and the defaults mask reach FormattedRichText
 * unchanged.
 */
package app.navigation.compose;

import app.richtext.TextFormat;
import app.ui2.FormattedTextUi;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.TextStyle;

public final class ItemDataLambda implements Function2 {
    public final TextFormat text;
    public final androidx.compose.ui.Modifier modifier;
    public final TextStyle style;
    public final long color;
    public final int maxLines;
    public final int overflow;
    public final boolean softWrap;
    public final Function1 onAction;
    public final Function1 onSecondAction;
    public final Function1 onThirdAction;
    public final int changed;
    /**
     * This bitmask goes to FormattedRichText as its last argument exactly as captured; invoke
     * never alters it.
     */
    public final int defaults;

    public ItemDataLambda(TextFormat text, androidx.compose.ui.Modifier modifier, TextStyle style, long color, int maxLines, int overflow, boolean softWrap, Function1 onAction, Function1 onSecondAction, Function1 onThirdAction, int changed, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.style = style;
        this.color = color;
        this.maxLines = maxLines;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.onAction = onAction;
        this.onSecondAction = onSecondAction;
        this.onThirdAction = onThirdAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // The forced bit is added before normalising. A stored changed of 4 becomes 5, and then
        // updateChangedFlags processes it.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The three callbacks keep their captured order, onAction then onSecondAction then
        // onThirdAction. Swapping constructor arguments would silently rewire which action fires.
        FormattedTextUi.FormattedRichText(this.text, this.modifier, this.style, this.color, this.maxLines, this.overflow, this.softWrap, this.onAction, this.onSecondAction, this.onThirdAction, composer, updatedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
