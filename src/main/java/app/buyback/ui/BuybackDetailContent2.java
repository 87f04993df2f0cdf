package app.buyback.ui;

import app.order.ui2.OrderComposablesKt2;

import app.ui.components.ComposeWidgets;
import app.ui.content.ScreenComposableLambda;

import cz.pridador.base.lib.buyback.model.detail.data.BuybackDetail;

/**
 * Composable body for the buyback detail screen, which either draws the content box itself or
 * forwards to DetailContent.
 */
public final class BuybackDetailContent2 implements ke1.f_2 {
    // Selects which of the merged composable bodies runs.
    public final int variant;
    public final BuybackDetail detail;
    public final ke1.d_2 onAction;
    public final ke1.d_2 onLinkClick;
    public final ke1.d_2 onProductClick;

    public BuybackDetailContent2(BuybackDetail detail, ke1.d_2 onAction, ke1.d_2 onLinkClick, ke1.d_2 onProductClick) {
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
                    z2.l composer = (z2.l) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldRender = (changed & 3) != 2;
                    int changedBit = changed & 1;
                    z2.p_2 composerImpl = (z2.p_2) composer;
                    if (composerImpl.S(changedBit, shouldRender)) {
                        BuybackDetail detail = this.detail;
                        // The box background color comes from the detail's phase, and the inner
                        // content is held as a remembered lambda under a fixed key.
                        ComposeWidgets.ContentBox(null, 0L, OrderComposablesKt2.phaseColor(detail.getPhase(), composerImpl), 0.0F,
                                h3.h_2.e(1381976164, new ScreenComposableLambda(detail, this.onAction, onLinkClick, onProductClick, 3), composerImpl),
                                composerImpl, 24576, 11);
                    } else {
                        composerImpl.V();
                    }
                    return ud1.z_2.a;
                }
            default:
                {
                    z2.l composer = (z2.l) composerArg;
                    ((Integer) changedArg).getClass();
                    // The forwarding branch ignores the incoming changed value and passes fresh
                    // flags built from 1.
                    int updatedChanged = z2.q_2.N(1);
                    BuybackDetailComposables.DetailContent(this.detail, this.onAction, onLinkClick, onProductClick, composer, updatedChanged);
                    return ud1.z_2.a;
                }
        }
    }

    /**
     * marker is ignored; this constructor exists only to select variant 1.
     */
    public BuybackDetailContent2(BuybackDetail detail, ke1.d_2 onAction, ke1.d_2 onLinkClick, ke1.d_2 onProductClick, int marker) {
        variant = 1;
        this.detail = detail;
        this.onAction = onAction;
        this.onLinkClick = onLinkClick;
        this.onProductClick = onProductClick;
    }
}
