/*
 * Replays ConstantEmitContinuation.renderFrame with the width, height and content captured at
 * construction, so the same frame can be composed again from nothing but a Composer.
 */
package app.cart.collect;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;

public final class BorderContentLambda
        implements Function2 {

    public final float width;
    public final float height;
    public final ComposableLambda content;

    public BorderContentLambda(float f, float f2, ComposableLambda l, int i) {
        this.width = f;
        this.height = f2;
        this.content = l;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Number)object2).intValue();
        // The flags come from a fixed value, not from the int passed to invoke, which is read and
        // dropped.
        int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(439);
        ConstantEmitContinuation.renderFrame(this.width, this.height, this.content, composer, i);
        return Unit.INSTANCE;
    }
}
