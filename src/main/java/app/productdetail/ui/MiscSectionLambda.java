/*
 * Replays a composable that takes a single TextFormat. Selector 0 draws the manufacturer section,
 * 1 the formatted confirmation message, and any other value the info header. The incoming changed
 * value is unboxed but ignored, and each branch passes a fixed mask through updateChangedFlags
 * instead.
 */
package app.productdetail.ui;

import app.richtext.TextFormat;
import app.ui.compose2.ConfirmationScreens;
import io.ProductComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MiscSectionLambda implements Function2 {
    public final int $$arguments;
    public final TextFormat $model;

    public MiscSectionLambda(TextFormat model, int flags, int arguments) {
        this.$$arguments = arguments;
        this.$model = model;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch ($$arguments) {
            case 0:
                ((Integer) p2).intValue();
                // This branch passes 49 to updateChangedFlags, while the other two pass 1. Both
                // values have the lowest bit set, which forces the body to run.
                ProductDetailComposables.Manufacturer($model, (androidx.compose.runtime.Composer) p1,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            case 1:
                ((Integer) p2).intValue();
                ConfirmationScreens.showFormattedMessage($model, (androidx.compose.runtime.Composer) p1,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                ((Integer) p2).intValue();
                ProductComposablesKt.infoHeader($model, (androidx.compose.runtime.Composer) p1,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
