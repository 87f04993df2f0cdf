package app.payment.ui2;

import app.alza.button.ButtonKt;
import app.alza.button.ButtonParams;
import app.alza.button.ButtonStyle;
import app.alza.button.OnlyText;
import app.catalog.ui.CategoryScreenKt;
import app.checkout3.CheckoutTexts;
import app.form.actions.IntentDispatchAction;
import app.mvi.DataHolder;
import app.resources.StringResources;

import cz.pridador.base.lib.payment.model.quickorder.data.QuickOrderSummaryState;

import app.ui3.l2_2;

/**
 * Two-argument lambda for the quick-order confirm button. Kind 0 renders the button inline, and
 * any other kind forwards to CategoryScreenKt.ConfirmButton.
 */
public final class QuickOrderConfirmContent implements ke1.f_2 {
    // Selects which content this lambda renders.
    public final int kind;
    public final DataHolder state;
    public final ke1.d_2 onConfirm;
    public final float width;

    /**
     * This constructor always selects the delegating kind 1. The flags argument is ignored.
     */
    public QuickOrderConfirmContent(float width, int flags, DataHolder state, ke1.d_2 onConfirm) {
        kind = 1;
        this.state = state;
        this.onConfirm = onConfirm;
        this.width = width;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (this.kind) {
            case 0:
                {
                    z2.l composer = (z2.l) o1;
                    int changed = (Integer) o2;
                    boolean shouldRender = (changed & 3) != 2;
                    int forced = changed & 1;
                    z2.p_2 composerImpl = (z2.p_2) composer;
                    if (composerImpl.S(forced, shouldRender)) {
                        r1.c0_2 columnPolicy = r1.a0_2.a(r1.k_2.c, n3.c_2.m, composerImpl, 0);
                        long key = composerImpl.T;
                        int keyHash = (int) (key ^ key >>> 32);
                        z2.m1_2 locals = composerImpl.l();
                        n3.o_2 modifier = n3.o_2.a;
                        n3.r_2 columnModifier = wd.e_2.O(modifier, composerImpl);
                        n4.i_2.L0.getClass();
                        n4.g_2 nodeFactory = n4.h_2.b;
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.q0();
                        }
                        z2.q_2.J(columnPolicy, n4.h_2.f, composerImpl);
                        z2.q_2.J(locals, n4.h_2.e, composerImpl);
                        z2.q_2.x(composerImpl, keyHash, n4.h_2.g);
                        z2.q_2.F(n4.h_2.h, composerImpl);
                        z2.q_2.J(columnModifier, n4.h_2.d, composerImpl);
                        QuickOrderSummaryState summaryState = (QuickOrderSummaryState) this.state.getData();
                        // Nothing renders until the holder has data. The two distinct group keys
                        // keep the empty and loaded states apart in composition.
                        if (summaryState == null) {
                            composerImpl.c0(2145688263);
                        } else {
                            composerImpl.c0(2145688264);
                            // The button fills the width, padded on all sides by the width field.
                            n3.r_2 buttonModifier = r1.m_2.s(r1.m_2.v(l2_2.d(modifier, 1.0F), width));
                            OnlyText content = new OnlyText(0, 30,
                                    StringResources.stringResource(CheckoutTexts.confirmOrder, composerImpl), null);
                            ButtonStyle style = ButtonStyle.PRIMARY;
                            boolean actionInProgress = summaryState.getActionInProgress();
                            // The button is disabled while an action is running or before consents
                            // are approved. It still shows the in-progress state through
                            // actionInProgress.
                            boolean enabled = !summaryState.getActionInProgress() && summaryState.getConsentsApproved();
                            ButtonParams shape = ButtonParams.ROUNDED;
                            ke1.d_2 confirmListener = this.onConfirm;
                            // The click handler is cached in the slot table and rebuilt only when
                            // the confirm listener changes or the slot is empty.
                            boolean invalid = composerImpl.f(confirmListener);
                            Object onClick = composerImpl.N();
                            if (invalid || onClick == z2.k_2.a) {
                                onClick = new IntentDispatchAction(confirmListener, 16);
                                composerImpl.n0(onClick);
                            }
                            ButtonKt.Button(buttonModifier, (ke1.a_2) onClick, style, content, null, null, enabled,
                                    actionInProgress, false, null, shape, false, "QuickOrderConfirmationButton", null,
                                    composerImpl, 384, 390, 11056);
                        }
                        composerImpl.q(false);
                        composerImpl.q(true);
                    } else {
                        composerImpl.V();
                    }
                    return ud1.z_2.a;
                }
            default:
                {
                    z2.l composer = (z2.l) o1;
                    ((Integer) o2).getClass();
                    // Passes 385 as the changed mask to the delegate through N.
                    int flags = z2.q_2.N(385);
                    CategoryScreenKt.ConfirmButton(this.state, this.onConfirm, width, composer, flags);
                    return ud1.z_2.a;
                }
        }
    }

    /**
     * This constructor always selects the inline kind 0.
     */
    public QuickOrderConfirmContent(float width, DataHolder state, ke1.d_2 onConfirm) {
        kind = 0;
        this.state = state;
        this.width = width;
        this.onConfirm = onConfirm;
    }
}
