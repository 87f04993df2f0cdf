/*
 * Holds every argument of one ComposeLayoutKt.drawTextRow call and replays that call later. The
 * constructor only stores the values. invoke receives a Composer and an Int, rebuilds the two
 * changed-flag words, and repeats the call with the captured arguments. All fields are final and
 * nothing is mutated, so repeated invocations pass identical arguments.
 */
package app.navigation.compose;

import app.ui2.ComposeLayoutKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.TextStyle;

public final class BrushedProductLambda implements Function2 {
    public final androidx.compose.ui.text.AnnotatedString text;
    public final androidx.compose.ui.Modifier modifier;
    public final float alpha;
    public final androidx.compose.runtime.internal.ComposableLambda content;
    public final ConstantEmitContinuation emitContinuation;
    public final long color;
    public final long fontSize;
    public final androidx.compose.ui.text.font.FontWeight fontWeight;
    public final long letterSpacing;
    public final androidx.compose.ui.text.style.TextDecoration alignment;
    public final long lineHeight;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final Function1 onTextLayout;
    public final TextStyle style;
    /**
     * changed and changed1 are the caller's two changed-flag words, one for each flag parameter
     * that drawTextRow takes after the Composer.
     */
    public final int changed;
    public final int changed1;

    public BrushedProductLambda(androidx.compose.ui.text.AnnotatedString text, androidx.compose.ui.Modifier modifier, float alpha, androidx.compose.runtime.internal.ComposableLambda content, ConstantEmitContinuation emitContinuation, long color, long fontSize, androidx.compose.ui.text.font.FontWeight fontWeight, long letterSpacing, androidx.compose.ui.text.style.TextDecoration alignment, long lineHeight, int overflow, boolean softWrap, int maxLines, Function1 onTextLayout, TextStyle style, int changed, int changed1) {
        this.text = text;
        this.modifier = modifier;
        this.alpha = alpha;
        this.content = content;
        this.emitContinuation = emitContinuation;
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.letterSpacing = letterSpacing;
        this.alignment = alignment;
        this.lineHeight = lineHeight;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.onTextLayout = onTextLayout;
        this.style = style;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // OR-ing in 1 sets bit 0 of the first word only, which Compose reads as forcing the
        // restarted call to recompose instead of skipping. For example, a stored changed of 6
        // reaches updateChangedFlags as 7.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The second word gets no forced bit. It only goes through updateChangedFlags so that its
        // per-parameter states are normalised the same way as the first word's.
        int updatedFlags1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        ((Number) obj2).intValue();
        // Arguments are passed back in captured order, with the Composer cast from the first
        // invoke argument. The call's result is not used, and Unit is returned to satisfy
        // Function2.
        ComposeLayoutKt.drawTextRow(this.text, this.modifier, this.alpha, this.content, this.emitContinuation, this.color, this.fontSize, this.fontWeight, this.letterSpacing, this.alignment, this.lineHeight, this.overflow, this.softWrap, this.maxLines, this.onTextLayout, this.style, (androidx.compose.runtime.Composer) obj, updatedFlags, updatedFlags1);
        return Unit.INSTANCE;
    }
}
