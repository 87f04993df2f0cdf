package cz.pridador.base.lib.address.delivery.viewmodel.confirmdeliveryaddress;

import lambdas.SuspendLambda;

import cz.pridador.base.api.address.delivery.navigation.model.AddressDeliveryStep;

import helpers.ResultUtils;

import intrinsics.CoroutineSingletons;

import functions.SuspendFunction3;

import core.Unit;

import coroutines.Continuation;

/**
 * Returns the ConfirmAddress params passed as the second argument; the first is ignored.
 */
public final class ConfirmAddressProviderCoroutine extends SuspendLambda implements SuspendFunction3 {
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
        // A fresh instance per call keeps the params from being shared between invocations.
        ConfirmAddressProviderCoroutine confirmAddressProviderCoroutine = new ConfirmAddressProviderCoroutine(3, continuation);
        confirmAddressProviderCoroutine.confirmAddress = confirmAddress;
        return confirmAddressProviderCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AddressDeliveryStep.Params.ConfirmAddress confirmAddress = this.confirmAddress;
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // Returned as is; null passes through.
        return confirmAddress;
    }
}
