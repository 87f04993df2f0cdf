/*
 * Suspending handler for payment effects: on a success event it gathers each order part's actions,
 * registered or anonymous, and, if any part offers a locker checkout action, reports a parcel
 * locker open analytics event. Reporting is guarded by the factory's inFlight flag, so only the
 * call that flips it from false to true sends the event. Other effect types do nothing. create
 * builds a fresh instance with the same factory holding the effect, and invoke runs it straight
 * through.
 */
package app.order.payment;

import app.navigation9.AnalyticsApiProvider;

import cz.pridador.base.api.analytics.api.model.event.ParcelLockerAnalyticsEvent;
import cz.pridador.base.api.order.api.model.data.AnonymousOrderDetail;
import cz.pridador.base.api.order.api.model.data.OrderDetail;
import cz.pridador.base.api.order.api.model.data.OrderId;
import cz.pridador.base.api.order.api.model.data.OrderPartActions;
import cz.pridador.base.api.order.api.model.data.part.AnonymousOrderPartDetail;
import cz.pridador.base.api.order.api.model.data.part.OrderPartDetail;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.diagnostics.AnalyticsEventTracker;

public final class OrderLockerCheckSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the effect given to create; invokeSuspend reads it back as a PaymentEffect.
     */
    public Object event;
    public final PaymentFlowFactory factory;

    public OrderLockerCheckSuspend(PaymentFlowFactory paymentFlowFactory, Continuation continuation) {
        super(2, continuation);
        factory = paymentFlowFactory;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        OrderLockerCheckSuspend orderLockerCheckSuspend = new OrderLockerCheckSuspend(factory, continuation);
        orderLockerCheckSuspend.event = obj;
        return orderLockerCheckSuspend;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The cast makes a non-PaymentEffect argument fail here with ClassCastException.
        OrderLockerCheckSuspend orderLockerCheckSuspend =
                (OrderLockerCheckSuspend) create((PaymentEffect) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend never returns the suspended marker, so its result is dropped and Unit
        // returned directly.
        orderLockerCheckSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        PaymentEffect paymentEffect = (PaymentEffect) event;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result passed in is rethrown before any effect is examined.
        kotlin.ResultKt.throwOnFailure(obj);
        // Only SuccessEvent is handled; every other effect falls through to Unit.
        if (paymentEffect instanceof SuccessEvent) {
            OrderId orderId = ((SuccessEvent) paymentEffect).orderId;
            ArrayList anyActions;
            if (orderId instanceof OrderDetail) {
                Iterable<OrderPartDetail> parts = (Iterable) ((OrderDetail) orderId).getParts();
                // collectionSizeOrDefault presizes the list from the parts' size, or 10 when parts
                // is not a Collection.
                anyActions = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(parts, 10));
                for (OrderPartDetail detail : parts) {
                    // Registered parts expose their actions through partInfo, while anonymous
                    // parts hold them directly.
                    anyActions.add(detail.getPartInfo().getActions());
                }
            } else {
                // An order that is neither an OrderDetail nor an AnonymousOrderDetail throws
                // NoWhenBranchMatchedException.
                if (!(orderId instanceof AnonymousOrderDetail)) {
                    throw new NoWhenBranchMatchedException();
                }
                Iterable<AnonymousOrderPartDetail> parts = (Iterable) ((AnonymousOrderDetail) orderId).getParts();
                anyActions = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(parts, 10));
                for (AnonymousOrderPartDetail detail : parts) {
                    anyActions.add(detail.getActions());
                }
            }
            // With no parts there is nothing to scan and no event is sent.
            if (!anyActions.isEmpty()) {
                int size = anyActions.size();
                int i = 0;
                Object actions;
                // Scans the parts in order and returns Unit if none has a locker checkout action;
                // for three parts with that action only on the second, the scan stops with i = 2
                // and goes on to report.
                do {
                    if (i >= size) {
                        return Unit.INSTANCE;
                    }
                    actions = anyActions.get(i);
                    i++;
                } while (((OrderPartActions) actions).getLockerCheckoutAction() == null);
                PaymentFlowFactory paymentFlowFactory = this.factory;
                // The parcel locker view is reported only once
                if (paymentFlowFactory.inFlight.compareAndSet(false, true)) {
                    // The provider is cast to AnalyticsEventTracker to send the event, with ORDER
                    // as its open source.
                    AnalyticsApiProvider analyticsApi = paymentFlowFactory.analyticsApi;
                    ParcelLockerAnalyticsEvent.ViewDetailParcelLockerOpen open =
                            new ParcelLockerAnalyticsEvent.ViewDetailParcelLockerOpen(
                                    ParcelLockerAnalyticsEvent.ParcelLockerOpenSource.ORDER);
                    ((AnalyticsEventTracker) analyticsApi).track(open);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
