/*
 * Two-argument suspend lambda bound to an OrderViewModel that, when run, records a bank-transfer
 * payment click with source DETAIL through the view model's analytics provider; it never suspends
 * and returns Unit.
 */
package order.flow;

import app.diagnostics.AnalyticsEventTracker;
import cz.pridador.base.api.analytics.api.model.event.OrderAnalyticsEvent;
import cz.pridador.base.lib.order.viewmodel.order.OrderViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SendBankTransferClickEvent extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OrderViewModel viewModel;

    public SendBankTransferClickEvent(OrderViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    /**
     * Builds a fresh instance for each run; the incoming value is not stored.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SendBankTransferClickEvent(viewModel, completion);
    }

    /**
     * Casts p1 to StateAndCache, so a non-null argument of another type throws ClassCastException
     * before tracking; the invokeSuspend result is discarded and Unit is returned.
     */
    @Override
    public final Object invoke(Object p1, Object continuation) {
        SendBankTransferClickEvent lambda = (SendBankTransferClickEvent)create((StateAndCache)p1, (Continuation)continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if a failed result is passed in; otherwise the event is sent once.
        kotlin.ResultKt.throwOnFailure(obj);
        ((AnalyticsEventTracker)this.viewModel.analyticsApiProvider).trackEvent(new OrderAnalyticsEvent.BankTransferPaymentClick(OrderAnalyticsEvent.BankTransferSource.DETAIL));
        return Unit.INSTANCE;
    }
}
