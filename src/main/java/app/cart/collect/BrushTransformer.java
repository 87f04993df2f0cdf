/*
 * Graphics-layer callback that stretches content vertically by how far the handler's offset falls
 * short of its bounds height. Mode 0 applies the stretch and any other mode applies its inverse,
 * and both set the transform origin to (0.5, 0).
 */
package app.cart.collect;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import graphics.GraphicsLayerScope;
import graphics.TransformOrigins;

public final class BrushTransformer
 implements Function1 {
    public final int mode;
    public final NavigationHandler handler;


    public BrushTransformer(NavigationHandler navigationHandler, int n) {
        this.mode = n;
        this.handler = navigationHandler;
    }

    @Override
    public final Object invoke(Object object) {
        int mode = this.mode;
        GraphicsLayerScope layerScope = (GraphicsLayerScope)object;
        NavigationHandler handler = this.handler;
        if (mode == 0) {
            float offset = handler.metrics.offsetState.getFloatValue();
            float limit = handler.metrics.getBounds().getHeight();
            // Overflow is limit minus offset while the offset is below the bounds height, and 0
            // otherwise, so the scale returns to 1 once the offset reaches the limit.
            float overflow;
            if (offset < limit) {
                overflow = limit - offset;
            } else {
                overflow = 0.0f;
            }
            // Scale is (h + overflow) / h, where h is the float in the low 32 bits of the layer
            // size. For example, limit 100, offset 60 and h 200 give 240 / 200 = 1.2. If h is 0
            // while overflow is positive, the division yields infinity.
            layerScope.setScaleY(overflow > 0.0f
                    ? (Float.intBitsToFloat((int)(layerScope.size & 0xFFFFFFFFL)) + overflow) / Float.intBitsToFloat((int)(0xFFFFFFFFL & layerScope.size)) : 1.0f);
            layerScope.setTransformOrigin(TransformOrigins.of(0.5f, 0.0f));
        } else {
            float offset = handler.metrics.offsetState.getFloatValue();
            float limit = handler.metrics.getBounds().getHeight();
            float overflow;
            if (offset < limit) {
                overflow = limit - offset;
            } else {
                overflow = 0.0f;
            }
            // inverse of the stretch applied in mode 0
            layerScope.setScaleY(overflow > 0.0f
                    ? 1 / ((Float.intBitsToFloat((int)(layerScope.size & 0xFFFFFFFFL)) + overflow) / Float.intBitsToFloat((int)(layerScope.size & 0xFFFFFFFFL))) : 1.0f);
            // With the same numbers this branch gives 1 / 1.2 ≈ 0.833, and with h 0 it gives 0.
            layerScope.setTransformOrigin(TransformOrigins.of(0.5f, 0.0f));
        }
        return Unit.INSTANCE;
    }
}
