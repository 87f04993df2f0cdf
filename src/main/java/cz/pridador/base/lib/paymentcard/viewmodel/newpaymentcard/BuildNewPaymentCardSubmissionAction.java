/*
 * Assembles a NewPaymentCardSubmission from two intent events. The first event supplies the
 * current intent and the view state holding the card number, expiry date and security code. The
 * second supplies the form from its OnViewLoaded intent. Each invoke stores both events on a fresh
 * instance and builds the submission without suspending.
 */
package cz.pridador.base.lib.paymentcard.viewmodel.newpaymentcard;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.payment.flow.NewPaymentCardViewState;
import app.payment2.NewPaymentCardSubmission;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function3;

import app.mvi.IntentEvent;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class BuildNewPaymentCardSubmissionAction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public IntentEvent eventHolder;
    public IntentEvent intentHolder;

    public BuildNewPaymentCardSubmissionAction() {
        super(3, null);
    }

    public BuildNewPaymentCardSubmissionAction(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BuildNewPaymentCardSubmissionAction buildNewPaymentCardSubmissionAction = new BuildNewPaymentCardSubmissionAction(3, (Continuation) obj3);
        // Order matters: the first argument becomes intentHolder and the second becomes
        // eventHolder. Swapping them feeds the wrong intent to the OnViewLoaded cast.
        buildNewPaymentCardSubmissionAction.intentHolder = (IntentEvent) obj;
        buildNewPaymentCardSubmissionAction.eventHolder = (IntentEvent) obj2;
        return buildNewPaymentCardSubmissionAction.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntentEvent intentEvent = this.intentHolder;
        IntentEvent intentEvent2 = this.eventHolder;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        NewPaymentCardIntent newPaymentCardIntent = (NewPaymentCardIntent) intentEvent.intent;
        // The state must be a NewPaymentCardViewState. Its card state holds the field values read
        // below.
        NewPaymentCardViewState newPaymentCardViewState = (NewPaymentCardViewState) intentEvent.state;
        NewPaymentCardIntent.OnViewLoaded onViewLoaded = (NewPaymentCardIntent.OnViewLoaded) intentEvent2.intent;
        // The last flag is true only when the current intent is OnPrimaryButtonClicked. Any other
        // NewPaymentCardIntent yields false, with the same field values.
        return new NewPaymentCardSubmission(newPaymentCardViewState.getCardState().getCardNumber().getValue(), onViewLoaded.getForm(), newPaymentCardViewState.getCardState().getExpiryDate().getValue(), newPaymentCardViewState.getCardState().getSecurityCode().getValue(), newPaymentCardIntent instanceof NewPaymentCardIntent.OnPrimaryButtonClicked);
    }
}
