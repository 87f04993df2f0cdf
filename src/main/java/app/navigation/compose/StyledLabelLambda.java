/*
 * Keeps the text, colours, three sizes, three spacings and layout options for one
 * ComposeCards.ShowStatusCard call, and replays that call with the Composer it is given. invoke
 * sets the forced bit on the single changed word and returns Unit.
 */
package app.navigation.compose;

import app.ui2.ComposeCards;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.TextStyle;

public final class StyledLabelLambda implements Function2 {
    public final String text;
    public final androidx.compose.ui.Modifier modifier;
    public final long color;
    public final long backgroundColor;
    public final float firstSize;
    public final float secondSize;
    public final float thirdSize;
    public final long firstSpacing;
    public final long secondSpacing;
    public final long thirdSpacing;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    public final TextStyle style;
    /**
     * This is the only private field here. It is read solely in invoke to build the flag word.
     * ShowStatusCard takes no defaults mask, so there is no matching field.
     */
    private final int changed;

    public StyledLabelLambda(String text, androidx.compose.ui.Modifier modifier, long color, long backgroundColor, float firstSize, float secondSize, float thirdSize, long firstSpacing, long secondSpacing, long thirdSpacing, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style, int changed) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.backgroundColor = backgroundColor;
        this.firstSize = firstSize;
        this.secondSize = secondSize;
        this.thirdSize = thirdSize;
        this.firstSpacing = firstSpacing;
        this.secondSpacing = secondSpacing;
        this.thirdSpacing = thirdSpacing;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.style = style;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // OR-ing 1 marks the call as forced. For example, a stored changed of 8 becomes 9 before
        // updateChangedFlags.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ((Number) obj2).intValue();
        // The three size floats and three spacing longs are passed positionally in captured order.
        // Mixing up their constructor order would not be caught, since each group shares one type.
        ComposeCards.ShowStatusCard(this.text, this.modifier, this.color, this.backgroundColor, this.firstSize, this.secondSize, this.thirdSize, this.firstSpacing, this.secondSpacing, this.thirdSpacing, this.overflow, this.softWrap, this.maxLines, this.minLines, this.style, (androidx.compose.runtime.Composer) obj, updatedFlags);
        return Unit.INSTANCE;
    }
}
