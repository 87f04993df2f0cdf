/*
 * A two-argument suspend lambda that records a share event, tagged with the complaint source,
 * through the view model's analytics provider each time it is invoked. The first argument must be
 * a LocalizedText, but its content is ignored, and the lambda finishes without suspending.
 */
package app.complaint.detail;

import app.navigation9.AnalyticsApiProvider;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import cz.pridador.base.api.analytics.api.model.event.GeneralAnalyticsEvent;
import cz.pridador.base.lib.order.complaint.viewmodel.detail.ComplaintDetailViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import app.resource.LocalizedText;
import app.diagnostics.AnalyticsEventTracker;

public final class ShareEventContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
	public final ComplaintDetailViewModel viewModel;

	public ShareEventContinuation(ComplaintDetailViewModel complaintDetailViewModel, Continuation continuation) {
		super(2, continuation);
		this.viewModel = complaintDetailViewModel;
	}

	@Override
	public final Continuation create(Object text, Continuation continuation) {
		// A fresh instance is built per call, so nothing carries over between invocations, and
		// text is discarded.
		return new ShareEventContinuation(this.viewModel, continuation);
	}

	@Override
	public final Object invoke(Object text, Object continuation) {
		// A first argument that is not a LocalizedText throws ClassCastException here, before
		// anything is tracked.
		ShareEventContinuation shareEvent = (ShareEventContinuation) create((LocalizedText) text, (Continuation) continuation);
		Unit unit = Unit.INSTANCE;
		// Dropping the result and returning Unit is sound only because invokeSuspend always
		// returns Unit or throws, never the suspension marker.
		shareEvent.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		// A failed result is rethrown here, so no event is tracked.
		kotlin.ResultKt.throwOnFailure(result);
		AnalyticsApiProvider analyticsApiProvider = this.viewModel.analyticsApiProvider;
		// The provider is cast to AnalyticsEventTracker on the next line, so a provider of any
		// other type throws ClassCastException.
		GeneralAnalyticsEvent.Share share = new GeneralAnalyticsEvent.Share(GeneralAnalyticsEvent.ShareSource.COMPLAINT);
		((AnalyticsEventTracker) analyticsApiProvider).trackEvent(share);
		return Unit.INSTANCE;
	}
}
