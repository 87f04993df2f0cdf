/*
 * Coroutine body that sends the payment card picker view model an initialization intent built from
 * the picker parameters' reason and payment id. invoke creates a fresh copy bound to the given
 * continuation and runs its body at once. The body has no suspension point, so invoke always
 * returns Unit.
 */
package app.paymentcard.intent;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import cz.pridador.base.lib.paymentcard.list.model.data.PaymentCardPickerParams;
import cz.pridador.base.lib.paymentcard.list.viewmodel.picker.PaymentCardPickerIntent;
import cz.pridador.base.lib.paymentcard.list.viewmodel.picker.PaymentCardPickerViewModel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

public final class PickerInitAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PaymentCardPickerParams params;
    public final PaymentCardPickerViewModel viewModel;

    public PickerInitAction(PaymentCardPickerViewModel viewModel, PaymentCardPickerParams params, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.params = params;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored. The new instance carries the same view model and
        // parameters, so each run sends an identical intent.
        return new PickerInitAction(viewModel, params, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The arguments must be a CoroutineScope and a Continuation, otherwise the casts throw
        // ClassCastException.
        PickerInitAction action = (PickerInitAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, it is rethrown here and onIntent is never
        // called.
        kotlin.ResultKt.throwOnFailure(result);
        PaymentCardPickerIntent.OnViewInitialized initialized = new PaymentCardPickerIntent.OnViewInitialized(params.getReason(), params.getPaymentId());
        viewModel.onIntent(initialized);
        return Unit.INSTANCE;
    }
}
