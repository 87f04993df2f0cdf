/*
 * Stores the arguments of one ConstantEmitContinuation.renderContent call and replays that call
 * with a Composer. These are the content, modifier, leading and trailing slots, shape, container
 * color, elevation and four more colors.
 */
package app.cart.collect;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class SliderContentLambda
        implements Function2 {

    public final ComposableLambda content;
    public final Modifier modifier;
    public final Function2 leading;
    public final Function2 trailing;
    public final Shape shape;
    /**
     * Five colors are plain longs, and constructor argument order is the only thing that tells
     * them apart.
     */
    public final long containerColor;
    /**
     * elevation is the only float among the colors and sits between containerColor and
     * contentColor in both the constructor and the call.
     */
    public final float elevation;
    public final long contentColor;
    public final long leadingColor;
    public final long titleColor;
    public final long trailingColor;

    public SliderContentLambda(ComposableLambda content, Modifier modifier, Function2 function2, Function2 function22, Shape shape, long containerColor, float elevation, long contentColor, long leadingColor, long titleColor, long trailingColor, int changed) {
        this.content = content;
        this.modifier = modifier;
        this.leading = function2;
        this.trailing = function22;
        this.shape = shape;
        this.containerColor = containerColor;
        this.elevation = elevation;
        this.contentColor = contentColor;
        this.leadingColor = leadingColor;
        this.titleColor = titleColor;
        this.trailingColor = trailingColor;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Number)changedArg).intValue();
        // The flags always come from the fixed value 7 via updateChangedFlags; the int passed to
        // invoke is read and dropped.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
        ConstantEmitContinuation.renderContent(this.content, this.modifier, this.leading, this.trailing, this.shape, this.containerColor, this.elevation, this.contentColor, this.leadingColor, this.titleColor, this.trailingColor, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
