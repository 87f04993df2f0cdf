/*
 * Coroutine body that records a category-guide item click. It takes the OnCategoryGuideItemClicked
 * intent directly, not a pair. The guide's title and the item's position become the event payload,
 * and guides without a title are skipped.
 */
package cz.pridador.base.lib.catalog.viewmodel.localtitle;

import app.navigation9.AnalyticsApiProvider;

import cz.pridador.base.api.analytics.api.model.event.CatalogAnalyticsEvent;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.diagnostics.AnalyticsEventTracker;

/**
 * Invoked on [LocalTitleIntent.OnCategoryGuideItemClicked]
 */
public final class CategoryGuideItemClickTracker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LocalTitleViewModel viewModel;
    public Object event;

    public CategoryGuideItemClickTracker(LocalTitleViewModel localTitleViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = localTitleViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CategoryGuideItemClickTracker categoryGuideItemClickTracker = new CategoryGuideItemClickTracker(this.viewModel, continuation);
        categoryGuideItemClickTracker.event = obj;
        return categoryGuideItemClickTracker;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unlike the pair-based handlers, the first argument is cast to the intent itself, so
        // anything else throws ClassCastException.
        return ((CategoryGuideItemClickTracker) create((LocalTitleIntent.OnCategoryGuideItemClicked) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AnalyticsApiProvider analyticsApi;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        LocalTitleIntent.OnCategoryGuideItemClicked onCategoryGuideItemClicked = (LocalTitleIntent.OnCategoryGuideItemClicked) this.event;
        String title = onCategoryGuideItemClicked.getCategoryGuide().getTitle();
        // A null title sends no event at all, even though the index is known.
        if (title != null) {
            // The index is zero-based and the event gets it plus one: the first item, index 0, is
            // reported as position 1.
            analyticsApi = this.viewModel.analyticsApi;
            ((AnalyticsEventTracker) analyticsApi).trackEvent(new CatalogAnalyticsEvent.ClickCategoryGuideItem(title, onCategoryGuideItemClicked.getIndex() + 1));
        }
        return Unit.INSTANCE;
    }
}
