/*
 * Suspend lambda that scans a list of Box2BoxListOrder items. At the first order carrying a store
 * action, it sends a ViewListParcelLockerOpen event with source BOX2BOX, gated by an AtomicBoolean
 * in the holder. Once that flag is true, every instance sharing the holder sends nothing more. It
 * never suspends and finishes with Unit.
 */
package app.orders.archive;

import cz.pridador.base.api.analytics.api.model.event.ParcelLockerAnalyticsEvent;
import cz.pridador.base.lib.box2box.model.list.data.Box2BoxListOrder;
import kotlin.coroutines.Continuation;
import app.diagnostics.AnalyticsEventTracker;
import app.navigation9.AnalyticsApiProvider;
import app.provider3.FormHolder4;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

// Tracks the parcel locker open event once, as soon as a listed order offers a store action.
public final class ListOpenAnalyticsLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create from the first argument and read as a List of orders.
     */
    public Object list;
    /**
     * The holder's second field must be an AnalyticsApiProvider that is also an
     * AnalyticsEventTracker, and its third an AtomicBoolean. Other types fail with
     * ClassCastException.
     */
    public final FormHolder4 holder;

    public ListOpenAnalyticsLambda(FormHolder4 tour, Continuation confirmation) {
        super(2, confirmation);
        this.holder = tour;
    }

    @Override
    public final Continuation create(Object packageId, Continuation confirmation) {
        // Each call gets a fresh instance that shares the same holder, so the flag persists across
        // lists.
        ListOpenAnalyticsLambda listOpenAnalyticsLambda = new ListOpenAnalyticsLambda(this.holder, confirmation);
        listOpenAnalyticsLambda.list = packageId;
        return listOpenAnalyticsLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ListOpenAnalyticsLambda)this.create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        List orders = (List) this.list;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the lambda is resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        if (!(orders instanceof Collection) || !orders.isEmpty()) {
            Iterator iterator = orders.iterator();
            while (iterator.hasNext()) {
                // Example: for orders [no action, action, action], the scan stops at the second
                // order, and the event goes out only if the flag was still false.
                if (((Box2BoxListOrder) iterator.next()).getStoreOrderAction() != null) {
                    AtomicBoolean atomicBoolean = (AtomicBoolean) this.holder.third;
                    // compareAndSet flips false to true atomically, so two concurrent calls cannot
                    // both send the event.
                    if (atomicBoolean.compareAndSet(false, true)) {
                        AnalyticsApiProvider navigationHandler = (AnalyticsApiProvider) this.holder.second;
                        ParcelLockerAnalyticsEvent.ViewListParcelLockerOpen viewListParcelLockerOpen = new ParcelLockerAnalyticsEvent.ViewListParcelLockerOpen(ParcelLockerAnalyticsEvent.ParcelLockerOpenSource.BOX2BOX);
                        ((AnalyticsEventTracker) navigationHandler).trackEvent(viewListParcelLockerOpen);
                    }
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
