/*
 * Acts as a three-argument suspend lambda that ignores its first argument and returns the
 * ConfirmAddress params given second, never suspending. Each invoke creates a new instance with
 * the continuation, stores the params in its field and runs invokeSuspend at once, so separate
 * calls do not share the field.
 */
package cz.pridador.base.lib.address.delivery.viewmodel.confirmdeliveryaddress;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import cz.pridador.base.api.address.delivery.navigation.model.AddressDeliveryStep;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class ConfirmAddressProviderCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Set by invoke on the new instance it creates; the no-argument instance leaves it null.
     */
    public AddressDeliveryStep.Params.ConfirmAddress confirmAddress;

    public ConfirmAddressProviderCoroutine() {
        super(3, null);
    }

    public ConfirmAddressProviderCoroutine(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AddressDeliveryStep.Params.ConfirmAddress confirmAddress = (AddressDeliveryStep.Params.ConfirmAddress) obj2;
        Continuation continuation = (Continuation) obj3;
        ConfirmAddressProviderCoroutine confirmAddressProviderCoroutine = new ConfirmAddressProviderCoroutine(3, continuation);
        confirmAddressProviderCoroutine.confirmAddress = confirmAddress;
        return confirmAddressProviderCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AddressDeliveryStep.Params.ConfirmAddress confirmAddress = this.confirmAddress;
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows only a failed Result; with the Unit passed by invoke it returns the stored
        // params unchanged.
        kotlin.ResultKt.throwOnFailure(obj);
        return confirmAddress;
    }
}
