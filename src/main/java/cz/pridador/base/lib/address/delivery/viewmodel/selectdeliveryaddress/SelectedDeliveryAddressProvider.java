/*
 * Passes through the SelectAddress params given as the second argument and ignores the state
 * argument. invoke stores the params on a new instance bound to the caller's continuation, and
 * invokeSuspend returns them unchanged without suspending. Null params therefore yield a null
 * result, while params of another type make the cast in invoke throw ClassCastException.
 */
package cz.pridador.base.lib.address.delivery.viewmodel.selectdeliveryaddress;

import cz.pridador.base.api.address.delivery.navigation.model.AddressDeliveryStep;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import kotlin.ResultKt;

public final class SelectedDeliveryAddressProvider extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Set only by invoke on the working instance; the instance built by the no-argument
     * constructor keeps it null.
     */
    public AddressDeliveryStep.Params.SelectAddress selectAddress;

    public SelectedDeliveryAddressProvider() {
        super(3, null);
    }

    public SelectedDeliveryAddressProvider(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object statePair, Object selectAddress, Object continuation) {
        SelectedDeliveryAddressProvider provider = new SelectedDeliveryAddressProvider(3, (Continuation) continuation);
        provider.selectAddress = (AddressDeliveryStep.Params.SelectAddress) selectAddress;
        return provider.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The field is read before the failure check, and if throwOnFailure throws, nothing is
        // returned.
        AddressDeliveryStep.Params.SelectAddress selectAddress = this.selectAddress;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        return selectAddress;
    }
}
