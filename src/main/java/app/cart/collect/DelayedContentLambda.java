/*
 * Replays ButtonComposable.renderIndicator with the captured gap, cap, colors and modifier
 * whenever it is invoked with a Composer.
 */
package app.cart.collect;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class DelayedContentLambda
        implements Function2 {

    public final Modifier modifier;
    public final long color;
    public final long trackColor;
    public final int strokeCap;
    public final float gapSize;

    /**
     * Arguments arrive as gap, cap, an extra int, color, track color and modifier. The two colors
     * are adjacent longs, so swapping them compiles silently.
     */
    public DelayedContentLambda(float gapSize, int strokeCap, int i2, long color, long trackColor, Modifier modifier) {
        this.modifier = modifier;
        this.color = color;
        this.trackColor = trackColor;
        this.strokeCap = strokeCap;
        this.gapSize = gapSize;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Number)object2).intValue();
        // The flags come from a fixed value; the int passed to invoke is discarded.
        int n = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
        ButtonComposable.renderIndicator(this.gapSize, this.strokeCap, n, this.color, this.trackColor, this.modifier, composer);
        return Unit.INSTANCE;
    }
}
