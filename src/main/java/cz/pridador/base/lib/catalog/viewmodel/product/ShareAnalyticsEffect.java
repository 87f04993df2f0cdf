/*
 * Tracks a share action on the product list, marking it as coming from search or from a category.
 * The Pair input holds the intent and the current list view state, and invokeSuspend looks only at
 * the state's list params. invoke goes through create to get a fresh instance with the Pair
 * stored, runs the body at once and returns Unit.
 */
package cz.pridador.base.lib.catalog.viewmodel.product;

import cz.pridador.base.api.analytics.api.model.event.GeneralAnalyticsEvent;
import cz.pridador.base.api.catalog.navigation.model.ProductListParams;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.catalog.flow2.ProductListViewState;

import kotlin.ResultKt;

import app.diagnostics.AnalyticsEventTracker;

public final class ShareAnalyticsEffect extends SuspendLambda implements Function2<Pair<? extends ProductListIntent, ? extends ProductListViewState>, Continuation<? super Unit>, Object> {

    /**
     * Set by create before invokeSuspend casts it back to a Pair.
     */
    public Object input;
    public final ProductListViewModel viewModel;

    public ShareAnalyticsEffect(ProductListViewModel productListViewModel, Continuation completion) {
        super(2, completion);
        viewModel = productListViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        ShareAnalyticsEffect shareAnalyticsEffect = new ShareAnalyticsEffect(viewModel, continuation);
        shareAnalyticsEffect.input = obj;
        return shareAnalyticsEffect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShareAnalyticsEffect shareAnalyticsEffect = (ShareAnalyticsEffect) create((Pair) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        shareAnalyticsEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Pair intentEvent = (Pair) this.input;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Only Search params give ShareSource.SEARCH; any other kind, including null params, is
        // tracked as CATEGORY, so a new kind of list counts as a category unless this check is
        // extended.
        if (((ProductListViewState) intentEvent.getSecond()).productListParams instanceof ProductListParams.Search) {
            ((AnalyticsEventTracker) this.viewModel.analyticsRouter).trackEvent(new GeneralAnalyticsEvent.Share(GeneralAnalyticsEvent.ShareSource.SEARCH));
        } else {
            ((AnalyticsEventTracker) this.viewModel.analyticsRouter).trackEvent(new GeneralAnalyticsEvent.Share(GeneralAnalyticsEvent.ShareSource.CATEGORY));
        }
        return Unit.INSTANCE;
    }
}
