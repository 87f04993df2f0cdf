/*
 * Records the arguments of a ComposeLayoutKt.drawTextWithPainter call, where the text is a plain
 * String, and repeats the call with the Composer given to invoke. Two changed-flag words and a
 * defaults mask travel with the arguments. The first word is forced, the second is only
 * normalised, and the mask is unchanged.
 */
package app.navigation.compose;

import app.ui2.ComposeLayoutKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.TextStyle;

public final class StyledTextBodyLambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    /**
     * This is a plain String, whereas StyledProductLambda carries an AnnotatedString for
     * drawTextBlock. The two classes otherwise capture the same styling fields.
     */
    public final String text;
    public final androidx.compose.ui.graphics.painter.Painter painter;
    public final androidx.compose.ui.graphics.Color colorValue;
    public final l5.f_2 density;
    public final ConstantEmitContinuation emitContinuation;
    public final float alpha;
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
    public final int changed;
    public final int changed1;
    /**
     * The defaults mask reaches drawTextWithPainter as its final argument, exactly as stored.
     */
    public final int defaults;

    public StyledTextBodyLambda(androidx.compose.ui.Modifier modifier, String text, androidx.compose.ui.graphics.painter.Painter painter, androidx.compose.ui.graphics.Color colorValue, l5.f_2 density, ConstantEmitContinuation emitContinuation, float alpha, long color, long fontSize, androidx.compose.ui.text.font.FontWeight fontWeight, long letterSpacing, androidx.compose.ui.text.style.TextDecoration alignment, long lineHeight, int overflow, boolean softWrap, int maxLines, Function1 onTextLayout, TextStyle style, int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.text = text;
        this.painter = painter;
        this.colorValue = colorValue;
        this.density = density;
        this.emitContinuation = emitContinuation;
        this.alpha = alpha;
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
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The forced bit goes into the first word only. For example, a stored 2 reaches
        // updateChangedFlags as 3.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // changed1 is only normalised; adding | 1 here would set a bit in the wrong word.
        int updatedFlags1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        ((Number) obj2).intValue();
        // The first invoke argument is cast to Composer and inserted after the styling arguments,
        // before the flag words. The Int argument is read but does not affect the call.
        ComposeLayoutKt.drawTextWithPainter(this.modifier, this.text, this.painter, this.colorValue, this.density, this.emitContinuation, this.alpha, this.color, this.fontSize, this.fontWeight, this.letterSpacing, this.alignment, this.lineHeight, this.overflow, this.softWrap, this.maxLines, this.onTextLayout, this.style, (androidx.compose.runtime.Composer) obj, updatedFlags, updatedFlags1, this.defaults);
        return Unit.INSTANCE;
    }
}
