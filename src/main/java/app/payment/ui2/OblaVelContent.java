/*
 * Renders one of two views for an OblaVelPaymentMethodViewModel. With caseId 0 it derives a
 * TextFormat and a Boolean from the view model's imageState through two remembered MappedFlow
 * wrappers, reads both through CoreUtils.collectFlowAsState, and passes them with a remembered
 * SubscriptionPaymentAction to PaymentMethodSection; this branch skips when the composer allows.
 * With caseId 1 it calls SubscriptionContent with the view model.
 */
package app.payment.ui2;

import kotlinx.coroutines.flow.StateFlow;
import app.cache.MappedFlow;
import app.inappmessaging.CoreUtils;
import app.payment.subscription.SubscriptionPaymentAction;
import app.richtext.TextFormat;
import cz.pridador.base.lib.payment.viewmodel.oblavel.OblaVelPaymentMethodViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

public final class OblaVelContent implements Function2 {
    public final /* synthetic */ int caseId;

    public final /* synthetic */ OblaVelPaymentMethodViewModel viewModel;

    /**
     * Selects caseId 0, the payment method section.
     */
    public /* synthetic */ OblaVelContent(OblaVelPaymentMethodViewModel oblaVelPaymentMethodViewModel) {
        this.caseId = 0;
        this.viewModel = oblaVelPaymentMethodViewModel;
    }

    // the int argument only selects this variant; its value is ignored
    public /* synthetic */ OblaVelContent(OblaVelPaymentMethodViewModel oblaVelPaymentMethodViewModel, int i) {
        this.caseId = 1;
        this.viewModel = oblaVelPaymentMethodViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseId) {
            case 0: {
                Composer composer = (Composer) obj;
                int changedFlags = ((Number) obj2).intValue();
                Composer composerImpl = (Composer) composer;
                // Same skip rule as the other content lambdas: the body runs unless the low two
                // flag bits equal 2 with bit 0 clear.
                if (composerImpl.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    OblaVelPaymentMethodViewModel oblaVelPaymentMethodViewModel = this.viewModel;
                    StateFlow imageState = oblaVelPaymentMethodViewModel.imageState;
                    // Built only when the slot is still empty, in practice on the first
                    // composition; no key is checked, so later compositions reuse this wrapper.
                    Object objRememberedValue = composerImpl.rememberedValue();
                    Object emptyComposerSlot = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (objRememberedValue == emptyComposerSlot) {
                        objRememberedValue = new MappedFlow(new ConfirmAddressState(8), imageState);
                        composerImpl.updateRememberedValue(objRememberedValue);
                    }
                    State stateCollectFlowAsState = CoreUtils.collectFlowAsState((StateFlow) objRememberedValue, composerImpl);
                    StateFlow imageState2 = oblaVelPaymentMethodViewModel.imageState;
                    Object objRememberedValue2 = composerImpl.rememberedValue();
                    if (objRememberedValue2 == emptyComposerSlot) {
                        // Same pattern as the first wrapper but with ConfirmAddressState(9); its
                        // value is cast to Boolean and unboxed below, so a null value would throw
                        // NullPointerException.
                        objRememberedValue2 = new MappedFlow(new ConfirmAddressState(9), imageState2);
                        composerImpl.updateRememberedValue(objRememberedValue2);
                    }
                    State stateCollectFlowAsState2 = CoreUtils.collectFlowAsState((StateFlow) objRememberedValue2, composerImpl);
                    TextFormat textFormat = (TextFormat) stateCollectFlowAsState.getValue();
                    boolean zBooleanValue = ((Boolean) stateCollectFlowAsState2.getValue()).booleanValue();
                    // Unlike the two wrappers, the action is keyed on the view model, so a
                    // different instance rebuilds it around that instance.
                    boolean zChanged = composerImpl.changedInstance(oblaVelPaymentMethodViewModel);
                    Object objRememberedValue3 = composerImpl.rememberedValue();
                    if (zChanged || objRememberedValue3 == emptyComposerSlot) {
                        objRememberedValue3 = new SubscriptionPaymentAction(oblaVelPaymentMethodViewModel, 2);
                        composerImpl.updateRememberedValue(objRememberedValue3);
                    }
                    OblaVelComposablesKt.PaymentMethodSection(textFormat, zBooleanValue, (Function0) objRememberedValue3, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Case 1 ignores the incoming flags and makes no skip check; it always calls
            // SubscriptionContent with a fixed value run through updateChangedFlags.
            default:
                ((Number) obj2).intValue();
                OblaVelComposablesKt.SubscriptionContent(this.viewModel, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
        }
    }
}
