/*
 * Reports an OrderAnalyticsEvent.BankTransferDetailsCopyClick as a two-argument suspend function.
 * invoke binds the event to a fresh copy through create. That copy's invokeSuspend sends the event
 * to the owner's analytics tracker, then shows an INFO notice through the owner's noticeSource.
 * Nothing in the body suspends, so all work is done before invoke returns.
 */
package order.flow;

import cz.pridador.base.api.analytics.api.model.event.OrderAnalyticsEvent;
import cz.pridador.base.lib.order.viewmodel.order.OrderViewModel;
import app.diagnostics.AnalyticsEventTracker;
import app.ui.message.InfoEventMessage;
import app.ui.notice.NoticeStyle;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BankTransferDetailsCopyHandler extends SuspendLambda implements Function2<Object, Object, Object> {
	/**
	 * Filled only by create; invokeSuspend casts it back to the click event.
	 */
	public Object event;
	public final OrderViewModel owner;

	public BankTransferDetailsCopyHandler(OrderViewModel owner, Continuation completion) {
		// Arity 2 matches Function2: the event plus the completion continuation.
		super(2, completion);
		this.owner = owner;
	}

	@Override
	public final Continuation create(Object value, Continuation completion) {
		BankTransferDetailsCopyHandler handler = new BankTransferDetailsCopyHandler(this.owner, completion);
		handler.event = value;
		return handler;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		OrderAnalyticsEvent.BankTransferDetailsCopyClick showEvent = (OrderAnalyticsEvent.BankTransferDetailsCopyClick) this.event;
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		// Throws if the resume value is a failed Result; invoke always passes Unit, so that path
		// is not taken from there.
		kotlin.ResultKt.throwOnFailure(result);
		OrderViewModel owner = this.owner;
		AnalyticsEventTracker analyticsEventTracker = (AnalyticsEventTracker) owner.analyticsApiProvider;
		analyticsEventTracker.trackEvent(showEvent);
		NoticeStyle noticeStyle = NoticeStyle.INFO;
		// Runs only after tracking, so an exception from trackEvent leaves the notice unshown.
		owner.noticeSource.show(new InfoEventMessage(noticeStyle, null));

		return Unit.INSTANCE;
	}

	@Override
	public final Object invoke(Object value, Object completion) {
		// Any value that is not a BankTransferDetailsCopyClick fails this cast with
		// ClassCastException.
		BankTransferDetailsCopyHandler handler = (BankTransferDetailsCopyHandler) this.create((OrderAnalyticsEvent.BankTransferDetailsCopyClick) value, (Continuation) completion);
		Unit unit = Unit.INSTANCE;
		handler.invokeSuspend(unit);
		return unit;
	}
}
