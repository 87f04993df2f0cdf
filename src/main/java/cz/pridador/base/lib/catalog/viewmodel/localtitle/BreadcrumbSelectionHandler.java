/*
 * Coroutine body with the same steps as BreadcrumbNavigationHandler: it passes a local-title
 * breadcrumb click to LocalTitleViewModel.trackBreadcrumbClick. The event pair holds the
 * OnBreadcrumbClicked intent first and the LocalTitleViewState second. The loaded breadcrumb list,
 * or null, is sent along with the clicked breadcrumb.
 */
package cz.pridador.base.lib.catalog.viewmodel.localtitle;

import java.util.List;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.catalog.localtitle.LocalTitleViewState;

/**
 * Invoked on [LocalTitleIntent.OnBreadcrumbClicked]
 */
public final class BreadcrumbSelectionHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LocalTitleViewModel viewModel;
    public Object event;

    public BreadcrumbSelectionHandler(LocalTitleViewModel localTitleViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = localTitleViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BreadcrumbSelectionHandler breadcrumbSelectionHandler = new BreadcrumbSelectionHandler(this.viewModel, continuation);
        breadcrumbSelectionHandler.event = obj;
        return breadcrumbSelectionHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A non-Pair first argument throws ClassCastException here, before anything is tracked.
        return ((BreadcrumbSelectionHandler) create((Pair) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Pair intentEvent = (Pair) this.event;
        // When the breadcrumbs are not loaded, dataOrNull returns null and the null list is passed
        // on unchanged; the clicked breadcrumb always comes from the intent.
        LocalTitleViewModel.trackBreadcrumbClick(this.viewModel, (List) ((LocalTitleViewState) intentEvent.getSecond()).getBreadcrumbsState().dataOrNull(), ((LocalTitleIntent.OnBreadcrumbClicked) intentEvent.getFirst()).getBreadcrumb());
        return Unit.INSTANCE;
    }
}
