/*
 * Merges a list of active orders, a list of other orders and a flag into one ItemsPrepared list,
 * and puts the order-type switch first when the flag is set. Before merging, it scans the active
 * orders and reports a parcel locker view event if any of them offers a locker checkout action.
 * The tracker's lockerOpenTracked flag is shared, so that event goes out at most once per tracker
 * rather than once per merge. invoke copies its arguments into a fresh instance and runs
 * invokeSuspend at once, which finishes without suspending.
 */
package app.navigation.effects;

import app.diagnostics.AnalyticsEventTracker;
import app.navigation9.AnalyticsApiProvider;
import app.parcellocker.ParcelLockerTracker;

import cz.pridador.base.api.analytics.api.model.event.ParcelLockerAnalyticsEvent;
import cz.pridador.base.api.order.api.model.data.OrderListViewData;
import cz.pridador.base.api.order.api.model.data.OrderPartActions;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;

public final class ActiveOrderPartsCombiner extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public boolean showTypeSwitch;
    public final ParcelLockerTracker analyticsHelper;
    public List activeOrders;
    public List otherOrders;

    /**
     * Arity 4 counts the three combined values plus the continuation that invoke receives last.
     */
    public ActiveOrderPartsCombiner(ParcelLockerTracker parcelLockerTracker, Continuation continuation) {
        super(4, continuation);
        this.analyticsHelper = parcelLockerTracker;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // A fresh instance per call keeps the inputs of separate merges apart; unboxing obj3
        // throws NullPointerException if the flag arrives as null.
        ActiveOrderPartsCombiner activeOrderPartsCombiner = new ActiveOrderPartsCombiner(this.analyticsHelper, (Continuation) obj4);
        activeOrderPartsCombiner.activeOrders = (List) obj;
        activeOrderPartsCombiner.otherOrders = (List) obj2;
        activeOrderPartsCombiner.showTypeSwitch = ((Boolean) obj3).booleanValue();
        return activeOrderPartsCombiner.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        List list = this.activeOrders;
        List list2 = this.otherOrders;
        boolean z = this.showTypeSwitch;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when obj is a failed Result; invoke passes Unit, which goes straight through.
        kotlin.ResultKt.throwOnFailure(obj);
        ArrayList activeOnly = new ArrayList();
        for (Object item : list) {
            if (item instanceof OrderListViewData.ActiveOrder) {
                activeOnly.add(item);
            }
        }
        // Sized to the number of active orders, because each one adds exactly one actions object.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(activeOnly, 10));
        for (Object activeOrder : activeOnly) {
            arrayList.add(((OrderListViewData.ActiveOrder) activeOrder).getOrder().getActions());
        }
        if (!arrayList.isEmpty()) {
            for (Object actions : arrayList) {
                // Only the presence of a locker checkout action is checked; the action itself is
                // not used here.
                if (((OrderPartActions) actions).getLockerCheckoutAction() != null) {
                    ParcelLockerTracker parcelLockerTracker = this.analyticsHelper;
                    // the parcel locker view is reported only once
                    if (parcelLockerTracker.lockerOpenTracked.compareAndSet(false, true)) {
                        AnalyticsApiProvider analytics = parcelLockerTracker.analytics;
                        ((AnalyticsEventTracker) analytics).trackEvent(new ParcelLockerAnalyticsEvent.ViewListParcelLockerOpen(ParcelLockerAnalyticsEvent.ParcelLockerOpenSource.ORDER));
                    }
                    // The scan stops at the first match whether or not the flag let the event
                    // through.
                    break;
                }
            }
        }
        List listK = CollectionsKt.listOf(OrderListViewData.OrderTypeSwitch.INSTANCE);
        // A null typeSwitch is dropped by listOfNotNull below, so no switch item appears.
        List typeSwitch = !z ? null : listK;
        // the other orders are left out when both lists hold nothing but errors
        boolean onlyErrors = true;
        // An empty list counts as all errors. Example: active [Error] with other [Error] gives
        // [Error], but active [Error] with other [Error, X] gives [Error, Error, X].
        for (Object item : list) {
            if (!(item instanceof OrderListViewData.Error)) {
                onlyErrors = false;
                break;
            }
        }
        if (onlyErrors) {
            for (Object item : list2) {
                if (!(item instanceof OrderListViewData.Error)) {
                    onlyErrors = false;
                    break;
                }
            }
            if (onlyErrors) {
                list2 = null;
            }
        }
        // flatten joins the parts in this order: switch, active orders, then other orders.
        return new ItemsPrepared(CollectionsKt.flatten((List) CollectionsKt.listOfNotNull(new List[]{typeSwitch, list, list2})));
    }
}
