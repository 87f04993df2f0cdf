/*
 * Compose content that draws a list of items under a modifier. The kind passed to the constructor
 * chooses the composable: 0 gives an address list, 1 a delivery group cart card, and any other
 * value a scan options sheet. invoke casts its first argument to the Composer and hands the stored
 * modifier and list straight through.
 */
package app.delivery.ui;

import kotlin.jvm.functions.Function2;
import java.util.List;
import kotlin.Unit;
import app.ui.compose3.DeliveryPaymentUiKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.vision.VisionComposables;

public final class ListRenderLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final List items;

    public ListRenderLambda(Modifier modifier, List items, int ignored, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.items = items;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Any kind other than 0 or 1, negatives included, falls to the default branch.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                DeliveryScreens2.renderAddressList(this.modifier, this.items, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                DeliveryPaymentUiKt.DeliveryGroupCartCard(this.modifier, this.items, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Unlike the other two branches, which pass 1, this one passes a changed value of
                // 7, so its low three bits are set.
                VisionComposables.ScanOptionsSheet(this.modifier, this.items, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            }
        }
    }
}
