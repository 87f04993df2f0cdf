/*
 * Supplies a form to a three-argument suspend function. invoke builds a fresh instance bound to
 * the caller's continuation, stores the second Pair on it, and runs invokeSuspend at once.
 * invokeSuspend reads that Pair's first element as an OblaVelOrderIntent.OnViewInitialized and
 * returns its form. Nothing suspends, so the form comes back directly from invoke.
 */
package cz.pridador.base.lib.payment.viewmodel.alzasubscriptionorder;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

/**
 * Coroutine body that yields the form of the OblaVelOrderIntent.OnViewInitialized held in
 * the second Pair. The first Pair is ignored.
 */
public final class LoadSubscriptionOrderFormAction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Assigned only by invoke on the newly built instance before invokeSuspend runs; an instance
     * made by the no-argument constructor holds null here until then.
     */
    public Pair intentHolder;

    public LoadSubscriptionOrderFormAction() {
        super(3, null);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Pair first = (Pair) obj;
        Pair second = (Pair) obj2;
        Continuation continuation = (Continuation) obj3;
        LoadSubscriptionOrderFormAction loadSubscriptionOrderFormAction = new LoadSubscriptionOrderFormAction(3, continuation);
        loadSubscriptionOrderFormAction.intentHolder = second;
        return loadSubscriptionOrderFormAction.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return ((OblaVelOrderIntent.OnViewInitialized) this.intentHolder.getFirst()).getForm();
    }

    public LoadSubscriptionOrderFormAction(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
