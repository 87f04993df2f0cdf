/*
 * Renders the quick-order confirm button in Jetpack Compose along one of two paths chosen by kind.
 * The three-argument constructor fixes kind at 0 and the four-argument one at 1. Kind 0 builds a
 * Column inline and adds a button only when the DataHolder's data is not null. Kind 1 hands state,
 * listener and width to CategoryScreenKt.ConfirmButton. The three final fields feed both paths,
 * and width serves as the button's padding in kind 0.
 */
package app.payment.ui2;

import app.alza.button.compiled.ButtonKt;
import app.alza.button.ButtonParams;
import app.alza.button.ButtonStyle;
import app.alza.button.OnlyText;
import app.catalog.ui.CategoryScreenKt;
import app.checkout3.CheckoutTexts;
import app.form.actions.IntentDispatchAction;
import app.mvi.DataHolder;
import resources.StringResources;

import cz.pridador.base.lib.payment.model.quickorder.data.QuickOrderSummaryState;

import androidx.compose.foundation.layout.SizeKt;

/**
 * Implements the raw Function2 so an instance can be used as a composable lambda. invoke casts o1
 * to the Composer and o2 to the changed Integer.
 */
public final class QuickOrderConfirmContent implements kotlin.jvm.functions.Function2 {
    // Selects which content this lambda renders.
    public final int kind;
    /**
     * Read during every kind-0 composition through getData, so the button follows the holder's
     * current value on each pass.
     */
    public final DataHolder state;
    public final kotlin.jvm.functions.Function1 onConfirm;
    /**
     * Applied as padding on all sides of the full-width button in kind 0, and forwarded unchanged
     * in kind 1.
     */
    public final float width;

    /**
     * The flags argument is ignored and kind is always set to 1, so instances built here always
     * take the default branch.
     */
    public QuickOrderConfirmContent(float width, int flags, DataHolder state, kotlin.jvm.functions.Function1 onConfirm) {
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
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                    int changed = (Integer) o2;
                    // Same skip rule as elsewhere: only when the lowest two bits of changed equal
                    // 2 may shouldExecute let this pass skip.
                    boolean shouldRender = (changed & 3) != 2;
                    int forced = changed & 1;
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    if (composerImpl.shouldExecute(shouldRender, forced)) {
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composerImpl, 0);
                        long key = composerImpl.getCompositeKeyHashCode();
                        // Folds the 64-bit composite key into an int by XORing its two halves,
                        // e.g. key 0x0000000100000002 gives 3.
                        int keyHash = (int) (key ^ key >>> 32);
                        androidx.compose.runtime.CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                        androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, modifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        app.common4.ComposerUtils.set(columnPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl);
                        app.common4.ComposerUtils.set(locals, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl);
                        app.common4.ComposerUtils.setCompositeKeyHash(composerImpl, keyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                        app.common4.ComposerUtils.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composerImpl);
                        app.common4.ComposerUtils.set(columnModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composerImpl);
                        // A null result opens an empty replace group, leaving just the Column. The
                        // button appears on a later pass once data is present. Data of another
                        // type would fail this cast.
                        QuickOrderSummaryState summaryState = (QuickOrderSummaryState) this.state.getData();
                        if (summaryState == null) {
                            composerImpl.startReplaceGroup(2145688263);
                        } else {
                            composerImpl.startReplaceGroup(2145688264);
                            // fillMaxWidth(1.0F) spans the Column and width is then applied as
                            // padding. With a width of 16, the button spans the Column minus 16 on
                            // each side.
                            androidx.compose.ui.Modifier buttonModifier = r1.m_2.s(layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F), width));
                            OnlyText content = new OnlyText(0, 30,
                                    StringResources.stringResource(CheckoutTexts.confirmOrder, composerImpl), null);
                            ButtonStyle style = ButtonStyle.PRIMARY;
                            boolean actionInProgress = summaryState.getActionInProgress();
                            // The button is enabled only when no action is running and consents
                            // are approved. inProgress false with consents true enables it; an
                            // action in progress or missing consents disables it.
                            boolean enabled = !summaryState.getActionInProgress() && summaryState.getConsentsApproved();
                            ButtonParams shape = ButtonParams.ROUNDED;
                            kotlin.jvm.functions.Function1 confirmListener = this.onConfirm;
                            // changed compares onConfirm with the value stored in this slot, so a
                            // new listener instance invalidates the remembered click handler.
                            boolean invalid = composerImpl.changed(confirmListener);
                            Object onClick = composerImpl.rememberedValue();
                            // The handler is rebuilt when the listener changed or the slot is
                            // still empty on first composition. Otherwise the remembered
                            // IntentDispatchAction is reused, so Button gets the same click object
                            // between passes.
                            if (invalid || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                                onClick = new IntentDispatchAction(confirmListener, 16);
                                composerImpl.updateRememberedValue(onClick);
                            }
                            // actionInProgress is passed alongside enabled, so the button receives
                            // the running state even while it is disabled.
                            ButtonKt.Button(buttonModifier, (kotlin.jvm.functions.Function0) onClick, style, content, null, null, enabled,
                                    actionInProgress, false, null, shape, false, "QuickOrderConfirmationButton", null,
                                    composerImpl, 384, 390, 11056);
                        }
                        // Closes whichever replace group was opened, with or without the button,
                        // before the Column node closes.
                        composerImpl.endReplaceGroup();
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                    ((Integer) o2).getClass();
                    // The changed value for ConfirmButton comes from updateChangedFlags(385). This
                    // branch does no skip check of its own and leaves skipping to ConfirmButton.
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385);
                    CategoryScreenKt.ConfirmButton(this.state, this.onConfirm, width, composer, flags);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }

    /**
     * Sets kind to 0, the branch that lays out the button inline.
     */
    public QuickOrderConfirmContent(float width, DataHolder state, kotlin.jvm.functions.Function1 onConfirm) {
        kind = 0;
        this.state = state;
        this.width = width;
        this.onConfirm = onConfirm;
    }
}
