/*
 * Coroutine body that forwards a breadcrumb click on the local-title screen to
 * LocalTitleViewModel.trackBreadcrumbClick. The event pair carries the OnBreadcrumbClicked intent
 * first and the LocalTitleViewState second. The loaded breadcrumb list goes along with the clicked
 * breadcrumb, or null when the breadcrumbs have no data.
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
public final class BreadcrumbNavigationHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LocalTitleViewModel viewModel;
    public Object event;

    public BreadcrumbNavigationHandler(LocalTitleViewModel localTitleViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = localTitleViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BreadcrumbNavigationHandler breadcrumbNavigationHandler = new BreadcrumbNavigationHandler(this.viewModel, continuation);
        breadcrumbNavigationHandler.event = obj;
        return breadcrumbNavigationHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Pair, or the cast throws ClassCastException before any
        // tracking happens.
        return ((BreadcrumbNavigationHandler) create((Pair) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Pair intentEvent = (Pair) this.event;
        // dataOrNull yields null when the breadcrumb state holds no data, and casting null to List
        // does not fail, so trackBreadcrumbClick must cope with a null list.
        LocalTitleViewModel.trackBreadcrumbClick(this.viewModel, (List) ((LocalTitleViewState) intentEvent.getSecond()).getBreadcrumbsState().dataOrNull(), ((LocalTitleIntent.OnBreadcrumbClicked) intentEvent.getFirst()).getBreadcrumb());
        return Unit.INSTANCE;
    }
}
