/*
 * A suspendable body that, once bound to a coroutine scope, launches a CardPaymentLoader in that
 * same scope with the user, interactor and card payment given to its constructor. invoke goes
 * through create to get a fresh copy holding the scope, then runs invokeSuspend on that copy.
 * invokeSuspend returns the launched job straight away rather than waiting for the loader to
 * finish.
 */
package app.payment.afterorder;

import cz.pridador.base.api.user.web.api.model.BasicAuthUserWeb;
import cz.pridador.base.lib.payment.model.afterorder.data.AfterOrderPaymentMethod;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import kotlinx.coroutines.BuildersKt;

public final class CardPaymentLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Only create assigns this; invokeSuspend reads it back as the CoroutineScope to launch in.
     */
    public Object scope;
    public final AfterOrderPaymentInteractor interactor;
    public final AfterOrderPaymentMethod.CardPayment cardPayment;
    public final BasicAuthUserWeb userWeb;

    public CardPaymentLambda(BasicAuthUserWeb basicAuthUserWeb, AfterOrderPaymentInteractor afterOrderPaymentInteractor, AfterOrderPaymentMethod.CardPayment cardPayment, Continuation continuation) {
        // Arity 2 matches the (scope, continuation) pair that invoke receives.
        super(2, continuation);
        this.userWeb = basicAuthUserWeb;
        this.interactor = afterOrderPaymentInteractor;
        this.cardPayment = cardPayment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance is made per start so that each run carries its own scope and continuation
        // while sharing the three captured values.
        CardPaymentLambda cardPaymentLambda = new CardPaymentLambda(this.userWeb, this.interactor, this.cardPayment, continuation);
        cardPaymentLambda.scope = obj;
        return cardPaymentLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CardPaymentLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows at once if the resumed value is a failure, so nothing is launched in that case.
        kotlin.ResultKt.throwOnFailure(obj);
        // EmptyCoroutineContext adds nothing, so the loader runs in the scope's own context, and
        // DEFAULT schedules it immediately; the null continuation fits a fresh body that launch
        // starts itself.
        return BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CardPaymentLoader(this.userWeb, this.interactor, this.cardPayment, null));
    }
}
