/*
 * Records a bank-transfer QR code click tagged with the detail source each time it runs, as a
 * two-argument suspend lambda bound to an order view model. invoke creates a new copy through
 * create and runs its invokeSuspend immediately. A new event object is built on every run, and the
 * call finishes without suspending.
 */
package cz.pridador.base.lib.order.viewmodel.order;

import cz.pridador.base.api.analytics.api.model.event.OrderAnalyticsEvent;

import app.diagnostics.AnalyticsEventTracker;

import kotlin.ResultKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class TrackBankTransferQrClick extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Copies made by create reuse this same view model and its tracker.
     */
    public final OrderViewModel viewModel;

    public TrackBankTransferQrClick(OrderViewModel orderViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = orderViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Pair cast guards the argument type only. The pair's values are not used.
        return ((TrackBankTransferQrClick) create((Pair) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Drops the incoming argument and binds only the new continuation.
        return new TrackBankTransferQrClick(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resumed result before tracking. The provider must be an
        // AnalyticsEventTracker for the following cast.
        kotlin.ResultKt.throwOnFailure(obj);
        ((AnalyticsEventTracker) this.viewModel.analyticsApiProvider).trackEvent(new OrderAnalyticsEvent.BankTransferQrCodeClick(OrderAnalyticsEvent.BankTransferSource.DETAIL));
        return Unit.INSTANCE;
    }
}
