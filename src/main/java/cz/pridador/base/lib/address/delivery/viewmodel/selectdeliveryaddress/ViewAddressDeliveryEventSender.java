/*
 * Records the ViewAddressDelivery analytics event through the tracker held by a
 * SelectDeliveryAddressViewModel. invoke passes the intent pair only to create, which makes a
 * fresh instance sharing the same view model and bound to the caller's continuation. That copy
 * runs invokeSuspend immediately, and invoke returns Unit whatever the copy returns.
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

public final class ViewAddressDeliveryEventSender extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Shared by every copy that create makes; its analyticsApi field must be an
     * AnalyticsEventTracker or the cast in invokeSuspend fails.
     */
    public final SelectDeliveryAddressViewModel viewModel;

    public ViewAddressDeliveryEventSender(SelectDeliveryAddressViewModel selectDeliveryAddressViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = selectDeliveryAddressViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is unused; only the view model and the continuation carry over to the
        // copy.
        return new ViewAddressDeliveryEventSender(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object intentPair, Object continuation) {
        ViewAddressDeliveryEventSender eventSender = (ViewAddressDeliveryEventSender) create((Pair) intentPair, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        eventSender.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        ((AnalyticsEventTracker) this.viewModel.analyticsApi).trackEvent(DeliveryAddressEvent.ViewAddressDelivery.INSTANCE);
        // The tracking call is the only effect, so the Unit result carries no information.
        return Unit.INSTANCE;
    }
}
