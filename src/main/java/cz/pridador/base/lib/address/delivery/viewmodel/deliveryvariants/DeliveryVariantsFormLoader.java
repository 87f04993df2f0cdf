/*
 * Extracts the Form from the params of a DeliveryVariantsIntent.OnViewInitialized intent held as
 * the first element of the intent pair, and ignores the state argument. invoke puts the pair on a
 * new instance bound to the caller's continuation and returns invokeSuspend's result directly,
 * without suspending.
 */
package cz.pridador.base.lib.address.delivery.viewmodel.deliveryvariants;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import kotlin.ResultKt;

public final class DeliveryVariantsFormLoader extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Pair intentPair;

    public DeliveryVariantsFormLoader() {
        super(3, null);
    }

    public DeliveryVariantsFormLoader(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object statePair, Object intentPair, Object continuation) {
        DeliveryVariantsFormLoader formLoader = new DeliveryVariantsFormLoader(3, (Continuation) continuation);
        formLoader.intentPair = (Pair) intentPair;
        return formLoader.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // Throws ClassCastException if the first element of the pair is any other intent type.
        return ((DeliveryVariantsIntent.OnViewInitialized) this.intentPair.getFirst()).getParams().getForm();
    }
}
