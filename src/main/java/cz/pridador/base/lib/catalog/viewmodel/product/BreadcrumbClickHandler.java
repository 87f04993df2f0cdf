/*
 * Coroutine body that forwards a product-list breadcrumb click to
 * ProductListViewModel.logBreadcrumbClick. It reads the OnBreadcrumbClicked intent from the first
 * element of the event pair and the ProductListViewState from the second. It then passes on the
 * list parameters, the loaded breadcrumb list and the clicked breadcrumb.
 */
package cz.pridador.base.lib.catalog.viewmodel.product;

import java.util.List;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.catalog.flow2.ProductListViewState;

/**
 * Invoked on [ProductListIntent.OnBreadcrumbClicked]
 */
public final class BreadcrumbClickHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProductListViewModel viewModel;
    public Object event;

    public BreadcrumbClickHandler(ProductListViewModel productListViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = productListViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BreadcrumbClickHandler breadcrumbClickHandler = new BreadcrumbClickHandler(this.viewModel, continuation);
        breadcrumbClickHandler.event = obj;
        return breadcrumbClickHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Pair, or the cast throws ClassCastException.
        return ((BreadcrumbClickHandler) create((Pair) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Pair intentEvent = (Pair) this.event;
        ProductListViewState productListViewState = (ProductListViewState) intentEvent.getSecond();
        // getOrNull gives null when the breadcrumbs are not available, so logBreadcrumbClick
        // receives a null list in that case; productListParams is passed on as the state holds it.
        ProductListViewModel.logBreadcrumbClick(this.viewModel, productListViewState.productListParams, (List) productListViewState.breadcrumbsState.getOrNull(), ((ProductListIntent.OnBreadcrumbClicked) intentEvent.getFirst()).getBreadcrumb());
        return Unit.INSTANCE;
    }
}
