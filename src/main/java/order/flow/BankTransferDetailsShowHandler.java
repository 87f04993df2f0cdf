/*
 * Sends an OrderAnalyticsEvent.BankTransferDetailsShow to analytics as a two-argument suspend
 * function. invoke builds a new instance holding the event through create and runs its
 * invokeSuspend. That method casts the owner's analyticsApiProvider to AnalyticsEventTracker and
 * tracks the event. Nothing suspends, and invoke returns Unit whatever invokeSuspend yields.
 */
package order.flow;

import cz.pridador.base.api.analytics.api.model.event.OrderAnalyticsEvent;
import cz.pridador.base.lib.order.viewmodel.order.OrderViewModel;
import app.diagnostics.AnalyticsEventTracker;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BankTransferDetailsShowHandler extends SuspendLambda implements Function2<Object, Object, Object> {
	public Object event;
	public final OrderViewModel owner;

	public BankTransferDetailsShowHandler(OrderViewModel owner, Continuation completion) {
		// Arity 2: the event and the completion continuation.
		super(2, completion);
		this.owner = owner;
	}

	@Override
	public final Continuation create(Object value, Continuation completion) {
		BankTransferDetailsShowHandler handler = new BankTransferDetailsShowHandler(this.owner, completion);
		// Only the returned copy gets the event; this instance's own field is left as it was.
		handler.event = value;
		return handler;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		OrderAnalyticsEvent.BankTransferDetailsShow showEvent = (OrderAnalyticsEvent.BankTransferDetailsShow) this.event;
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		kotlin.ResultKt.throwOnFailure(result);
		// Throws ClassCastException if the provider is not an AnalyticsEventTracker.
		AnalyticsEventTracker analyticsEventTracker = (AnalyticsEventTracker) this.owner.analyticsApiProvider;
		analyticsEventTracker.trackEvent(showEvent);

		return Unit.INSTANCE;
	}

	@Override
	public final Object invoke(Object value, Object completion) {
		// The value is cast here, so a wrong event type fails before any tracking happens.
		BankTransferDetailsShowHandler handler = (BankTransferDetailsShowHandler) this.create((OrderAnalyticsEvent.BankTransferDetailsShow) value, (Continuation) completion);
		Unit unit = Unit.INSTANCE;
		handler.invokeSuspend(unit);
		return unit;
	}
}
