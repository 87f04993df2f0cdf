/*
 * Calls ProductComposablesKt.titleText again with the stored modifier, text, style resource and
 * line limit, using the composer passed to invoke. The second argument is unused.
 */
package io;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class TextLambda implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final int styleRes;
    public final int maxLines;
    public final int changed;
    public final int defaults;

    public TextLambda(Modifier modifier, String str, int i, int i2, int i3, int i4) {
        this.modifier = modifier;
        this.text = str;
        this.styleRes = i;
        this.maxLines = i2;
        this.changed = i3;
        this.defaults = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The | 1 sets the force bit, so titleText runs rather than skips. defaults is passed
        // unchanged.
        ProductComposablesKt.titleText(this.modifier, this.text, this.styleRes, this.maxLines, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
