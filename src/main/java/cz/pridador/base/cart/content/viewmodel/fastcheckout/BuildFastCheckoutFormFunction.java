/*
 * Turns the loaded fast checkout dialog into CheckoutParams, pairing the form of its send action
 * with the dialog's cart consents. invoke ignores its first argument, stores the dialog state on a
 * new instance and runs invokeSuspend immediately without suspending.
 */
package cz.pridador.base.cart.content.viewmodel.fastcheckout;

import cz.pridador.base.cart.content.model.data.FastCheckoutDialog;
import cz.pridador.base.utils.action.model.data.AppAction;
import cz.pridador.base.utils.form.model.data.Form;

import app.checkout4.CheckoutParams;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import dialogstate.CancellationSubmitContinuation;

import kotlin.coroutines.Continuation;

public final class BuildFastCheckoutFormFunction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public CancellationSubmitContinuation state;

    public BuildFastCheckoutFormFunction() {
        super(3, null);
    }

    public BuildFastCheckoutFormFunction(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object event, Object dialogState, Object continuation) {
        BuildFastCheckoutFormFunction buildFastCheckoutFormFunction = new BuildFastCheckoutFormFunction(3, (Continuation) continuation);
        buildFastCheckoutFormFunction.state = (CancellationSubmitContinuation) dialogState;
        return buildFastCheckoutFormFunction.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        CancellationSubmitContinuation submit = this.state;
        // When getOrNull yields null, no dialog is present and control falls through to the
        // exception below.
        FastCheckoutDialog dialog = (FastCheckoutDialog) submit.dialogState.getOrNull();
        AppAction sendFastCheckoutAction = dialog != null ? dialog.getSendFastCheckoutAction() : null;
        Form form = sendFastCheckoutAction != null ? sendFastCheckoutAction.getForm() : null;
        // Any missing link ends in the IllegalStateException rather than a null result: no dialog,
        // no send action, or an action without a form.
        if (form != null) {
            // The dialog state is read a second time to get the consents; CheckoutParams receives
            // null consents if this read finds no dialog.
            FastCheckoutDialog currentDialog = (FastCheckoutDialog) submit.dialogState.getOrNull();
            return new CheckoutParams(form, currentDialog != null ? currentDialog.getCartConsents() : null);
        }
        throw new IllegalStateException("Fast checkout dialog is not loaded or does not contain send action.");
    }
}
