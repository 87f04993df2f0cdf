/*
 * Builds the initial DeliveryOptionsState for the delivery time screen from the OnViewInitialized
 * intent alone and ignores the current state argument. invoke creates a fresh instance bound to
 * the caller's continuation, stores the intent pair on it and runs invokeSuspend straight away.
 * invokeSuspend has no suspension point, so the state is returned to the caller directly.
 */
package cz.pridador.base.lib.address.delivery.viewmodel.deliverytime;

import address.delivery.timeselection.DeliveryOptionsState;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import kotlin.ResultKt;

public final class DeliveryTimeFormStateFactory extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Pair intentPair;

    /**
     * Creates an instance with no continuation; invoke never reads this instance's fields and
     * always does the work on a new one.
     */
    public DeliveryTimeFormStateFactory() {
        super(3, null);
    }

    public DeliveryTimeFormStateFactory(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object statePair, Object intentPair, Object continuation) {
        // A new instance per call keeps each call's intent apart, because intentPair is a mutable
        // public field.
        DeliveryTimeFormStateFactory factory = new DeliveryTimeFormStateFactory(3, (Continuation) continuation);
        factory.intentPair = (Pair) intentPair;
        return factory.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows only if the result carries a failure; invoke always passes Unit, so it passes
        // through.
        kotlin.ResultKt.throwOnFailure(result);
        // Only the first element of the pair is read; anything other than an OnViewInitialized
        // makes the cast throw ClassCastException.
        DeliveryTimeIntent.OnViewInitialized onViewInitialized = (DeliveryTimeIntent.OnViewInitialized) this.intentPair.getFirst();
        // Suggest and address stay null here, and cash on delivery is off (their defaults).
        return new DeliveryOptionsState(onViewInitialized.getForm(), null, null, false, onViewInitialized.getDeliveryCity(), onViewInitialized.getDeliveryZip());
    }
}
