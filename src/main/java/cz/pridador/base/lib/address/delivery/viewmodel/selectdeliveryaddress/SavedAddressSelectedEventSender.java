/*
 * Records a SelectDeliveryAddressAddress analytics event of type SAVED_ADDRESS through the tracker
 * held by a SelectDeliveryAddressViewModel. invoke hands the intent pair only to create, which
 * builds a fresh instance bound to the same view model and the caller's continuation. That copy
 * runs invokeSuspend immediately, and invoke returns Unit regardless of its outcome.
 */
package cz.pridador.base.lib.address.delivery.viewmodel.selectdeliveryaddress;

import app.diagnostics.AnalyticsEventTracker;

import cz.pridador.base.api.analytics.api.model.event.DeliveryAddressEvent;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class SavedAddressSelectedEventSender extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Carried into every copy by create; its analyticsApi field must be an AnalyticsEventTracker
     * or the cast in invokeSuspend throws.
     */
    public final SelectDeliveryAddressViewModel viewModel;

    public SavedAddressSelectedEventSender(SelectDeliveryAddressViewModel selectDeliveryAddressViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = selectDeliveryAddressViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The intent value is dropped here, so the event never depends on which intent triggered
        // it.
        return new SavedAddressSelectedEventSender(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object intentPair, Object continuation) {
        SavedAddressSelectedEventSender eventSender = (SavedAddressSelectedEventSender) create((Pair) intentPair, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        eventSender.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        ((AnalyticsEventTracker) this.viewModel.analyticsApi).trackEvent(new DeliveryAddressEvent.SelectDeliveryAddressAddress(DeliveryAddressEvent.DeliveryAddressAddressType.SAVED_ADDRESS));
        // The only difference from the new-address sender is the SAVED_ADDRESS type passed to the
        // event.
        return Unit.INSTANCE;
    }
}
