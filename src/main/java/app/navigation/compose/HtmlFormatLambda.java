/*
 * Captures the arguments of one FormattedTextUi.HtmlText call so that it can be replayed with a
 * fresh Composer. invoke forces the first changed-flag word and passes everything else through
 * unchanged, including the defaults mask.
 */
package app.navigation.compose;

import app.ui2.FormattedTextUi;
import cz.pridador.base.utils.text.format.model.data.HtmlToBeFormatted;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.TextStyle;

public final class HtmlFormatLambda implements Function2 {
    public final HtmlToBeFormatted html;
    public final androidx.compose.ui.Modifier modifier;
    public final TextStyle style;
    public final long color;
    public final int maxLines;
    public final int overflow;
    public final boolean softWrap;
    public final boolean secondFlag;
    public final int changed;
    /**
     * The defaults mask is handed over as stored. Unlike changed, it is never run through
     * updateChangedFlags.
     */
    public final int defaults;

    public HtmlFormatLambda(HtmlToBeFormatted html, androidx.compose.ui.Modifier modifier, TextStyle style, long color, int maxLines, int overflow, boolean softWrap, boolean secondFlag, int changed, int defaults) {
        this.html = html;
        this.modifier = modifier;
        this.style = style;
        this.color = color;
        this.maxLines = maxLines;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.secondFlag = secondFlag;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The | 1 sets the forced bit, so that HtmlText recomposes rather than skips. For example,
        // changed 0 becomes 1.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ((Number) obj2).intValue();
        // The first invoke argument must be a Composer. Any other object fails this cast with
        // ClassCastException.
        FormattedTextUi.HtmlText(this.html, this.modifier, this.style, this.color, this.maxLines, this.overflow, this.softWrap, this.secondFlag, (androidx.compose.runtime.Composer) obj, updatedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
