/*
 * Reacts to a card payment by asking the parent view model's command handler to show the card
 * selection dialog for that payment's id. invoke creates an instance that shares the same parent,
 * stores the first argument as the card payment, ignores the second and then runs the body.
 */
package cz.pridador.base.lib.payment.viewmodel.afterorder;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import cz.pridador.base.lib.payment.model.afterorder.data.AfterOrderPaymentMethod;
import cz.pridador.base.lib.paymentcard.list.navigation.command.ShowCardSelectionDialogCommand;

import kotlin.jvm.functions.Function3;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ShowCardSelectionDialog extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public AfterOrderPaymentMethod.CardPayment payment;
    public final AfterOrderPaymentViewModel parent;

    public ShowCardSelectionDialog(AfterOrderPaymentViewModel afterOrderPaymentViewModel, Continuation completion) {
        super(3, completion);
        this.parent = afterOrderPaymentViewModel;
    }

    @Override
    public final Object invoke(Object cardPayment, Object intentEvent, Object continuation) {
        ShowCardSelectionDialog showCardSelectionDialog = new ShowCardSelectionDialog(this.parent, (Continuation) continuation);
        // A null payment would fail with a NullPointerException at getId in the body.
        showCardSelectionDialog.payment = (AfterOrderPaymentMethod.CardPayment) cardPayment;
        return showCardSelectionDialog.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        AfterOrderPaymentViewModel afterOrderPaymentViewModel = this.parent;
        // Only the payment id comes from this lambda's state, and the other constructor arguments
        // are fixed. The handler's return value becomes the result of the lambda.
        return afterOrderPaymentViewModel.commandHandler.invoke(new ShowCardSelectionDialogCommand(null, this.payment.getId(), 1, null));
    }
}
