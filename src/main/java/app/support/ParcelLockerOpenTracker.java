/*
 * Suspend lambda run with an ActiveComplaintList. It looks for any complaint whose actions offer
 * onReservationStore. If one exists, it sends a ViewListParcelLockerOpen analytics event with
 * source CLAIM through the analytics tracker of the holder. It never suspends and ends with Unit
 * on every normal return.
 */
package app.support;

import cz.pridador.base.api.analytics.api.model.event.ParcelLockerAnalyticsEvent;
import cz.pridador.base.lib.order.complaint.model.list.data.ActiveComplaint;
import cz.pridador.base.lib.order.complaint.model.list.data.ActiveComplaintList;
import cz.pridador.base.lib.order.complaint.model.list.data.ComplaintActions;

import app.diagnostics.AnalyticsEventTracker;

import kotlin.ResultKt;

import java.util.Collection;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ParcelLockerOpenTracker extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object complaintList;
    public final app.parcellocker.ParcelLockerTracker holder;

    public ParcelLockerOpenTracker(app.parcellocker.ParcelLockerTracker holder, Continuation completion) {
        super(2, completion);
        this.holder = holder;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ParcelLockerOpenTracker tracker = new ParcelLockerOpenTracker(this.holder, completion);
        tracker.complaintList = value;
        return tracker;
    }


    @Override
    public final Object invoke(Object value, Object completion) {
        // A value that is not an ActiveComplaintList fails here with a ClassCastException before
        // any scan.
        return ((ParcelLockerOpenTracker)create((ActiveComplaintList)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ActiveComplaintList complaintList = (ActiveComplaintList)this.complaintList;

        // A failed result is rethrown before the list is read.
        kotlin.ResultKt.throwOnFailure(result);
        Iterable complaints = (Iterable)complaintList.getComplaints();
        boolean found;
        // An empty collection skips the loop; found stays false and nothing is tracked.
        if (complaints instanceof Collection && ((Collection)complaints).isEmpty()) {
            found = false;
        } else {
            found = false;
            Iterator iterator = complaints.iterator();

            while (iterator.hasNext()) {
                ActiveComplaint it = (ActiveComplaint)iterator.next();
                ComplaintActions actions = it.getActions();
                // A complaint with null actions counts as having no reservation store.
                if (((actions != null) ? actions.getOnReservationStore() : null) != null) {
                    found = true;
                    // The first match is enough, so scanning stops there.
                    break;
                }
            }
        }

        // Reports the parcel locker entry only once per holder.
        if (found) {
            // compareAndSet lets only the first run that sees false send the event, even when runs
            // overlap; later matches change nothing.
            if (this.holder.lockerOpenTracked.compareAndSet(false, true)) {
                AnalyticsEventTracker tracker = (AnalyticsEventTracker)this.holder.analytics;
                ParcelLockerAnalyticsEvent.ViewListParcelLockerOpen event = new ParcelLockerAnalyticsEvent.ViewListParcelLockerOpen(ParcelLockerAnalyticsEvent.ParcelLockerOpenSource.CLAIM);
                tracker.trackEvent(event);
            }
        }

        return Unit.INSTANCE;
    }
}
