/*
 * Records a bank-transfer payment click tagged with the list source each time it runs, as a
 * two-argument suspend lambda bound to the orders list view model. invoke builds a fresh copy
 * through create and runs it immediately. invokeSuspend creates a new event object, sends it to
 * the tracker and returns Unit without suspending.
 */
package cz.pridador.base.lib.order.viewmodel.orders;

import cz.pridador.base.api.analytics.api.model.event.OrderAnalyticsEvent;

import app.diagnostics.AnalyticsEventTracker;

import kotlin.ResultKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class TrackBankTransferPaymentClick extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Copies made by create share this list view model and thus the same tracker.
     */
    public final OrdersViewModel viewModel;

    public TrackBankTransferPaymentClick(OrdersViewModel ordersViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = ordersViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A non-Pair first argument makes this cast throw. A Pair is accepted, but its values are
        // never read.
        return ((TrackBankTransferPaymentClick) create((Pair) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Ignores the argument and binds the copy to the given continuation only.
        return new TrackBankTransferPaymentClick(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resumed result. The list view model's analyticsApi must be an
        // AnalyticsEventTracker for the next cast.
        kotlin.ResultKt.throwOnFailure(obj);
        ((AnalyticsEventTracker) this.viewModel.analyticsApi).trackEvent(new OrderAnalyticsEvent.BankTransferPaymentClick(OrderAnalyticsEvent.BankTransferSource.LIST));
        return Unit.INSTANCE;
    }
}
