/*
 * Coroutine body that, when run, sends the payment cards view model its shared OnViewInitialized
 * intent. invoke builds a new instance bound to the supplied continuation, runs its body
 * immediately and returns Unit, since the body never suspends.
 */
package app.paymentcard.intent;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import cz.pridador.base.lib.paymentcard.list.viewmodel.list.PaymentCardsIntent;

import cz.pridador.base.lib.paymentcard.list.viewmodel.list.PaymentCardsViewModel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

public final class ViewInitializedAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PaymentCardsViewModel viewModel;

    public ViewInitializedAction(PaymentCardsViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is dropped. Only the view model reference is carried into the copy.
        return new ViewInitializedAction(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Arguments that are not a CoroutineScope and a Continuation make these casts throw
        // ClassCastException.
        ViewInitializedAction action = (ViewInitializedAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before any intent is sent.
        kotlin.ResultKt.throwOnFailure(result);
        viewModel.onIntent(PaymentCardsIntent.OnViewInitialized.INSTANCE);
        return Unit.INSTANCE;
    }
}
