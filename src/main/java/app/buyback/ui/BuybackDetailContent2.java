/*
 * Supplies the body of the buyback detail screen as a Compose function with two bodies. Variant 0
 * wraps the screen in a ContentBox whose color comes from the detail's phase. Its content is a
 * ScreenComposableLambda built from the same detail and callbacks. Variant 1 restarts
 * DetailContent with force-recompose flags.
 */
package app.buyback.ui;

import app.order.ui2.OrderComposablesKt2;

import app.ui.components.ComposeWidgets;
import app.ui.content.ScreenComposableLambda;

import cz.pridador.base.lib.buyback.model.detail.data.BuybackDetail;

public final class BuybackDetailContent2 implements kotlin.jvm.functions.Function2 {
    // Selects which of the merged composable bodies runs.
    public final int variant;
    public final BuybackDetail detail;
    public final kotlin.jvm.functions.Function1 onAction;
    public final kotlin.jvm.functions.Function1 onLinkClick;
    public final kotlin.jvm.functions.Function1 onProductClick;

    /**
     * Variant-0 constructor. It takes the same arguments as the marker overload, which selects
     * variant 1 instead.
     */
    public BuybackDetailContent2(BuybackDetail detail, kotlin.jvm.functions.Function1 onAction, kotlin.jvm.functions.Function1 onLinkClick, kotlin.jvm.functions.Function1 onProductClick) {
        variant = 0;
        this.detail = detail;
        this.onAction = onAction;
        this.onLinkClick = onLinkClick;
        this.onProductClick = onProductClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldRender = (changed & 3) != 2;
                    int changedBit = changed & 1;
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    if (composerImpl.shouldExecute(shouldRender, changedBit)) {
                        BuybackDetail detail = this.detail;
                        // The phase color is read on every run, so a phase change recolors the
                        // box. The content lambda is created through composableLambda with a fixed
                        // key and tracking enabled, so Compose can keep its identity between
                        // recompositions.
                        ComposeWidgets.ContentBox(null, 0L, OrderComposablesKt2.phaseColor(detail.getPhase(), composerImpl), 0.0F,
                                androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composerImpl, 1381976164, true, new ScreenComposableLambda(detail, this.onAction, onLinkClick, onProductClick, 3)),
                                composerImpl, 24576, 11);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // The force bit 1 makes DetailContent recompose rather than skip. The changed
                    // argument is only unboxed.
                    int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    BuybackDetailComposables.DetailContent(this.detail, this.onAction, onLinkClick, onProductClick, composer, updatedChanged);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }

    /**
     * Variant-1 constructor. The marker is not stored.
     */
    public BuybackDetailContent2(BuybackDetail detail, kotlin.jvm.functions.Function1 onAction, kotlin.jvm.functions.Function1 onLinkClick, kotlin.jvm.functions.Function1 onProductClick, int marker) {
        variant = 1;
        this.detail = detail;
        this.onAction = onAction;
        this.onLinkClick = onLinkClick;
        this.onProductClick = onProductClick;
    }
}
