/*
 * Logs a breadcrumb click on the product list. The intent and the current view state arrive
 * together as a Pair. The lambda reads the list params and the current breadcrumb list from the
 * state and passes them, with the clicked breadcrumb, to the view model's logging helper. create
 * makes a fresh instance holding the same view model and stores the Pair in input. invoke goes
 * through create and then runs invokeSuspend at once, so each call works on its own instance and
 * returns Unit.
 */
package cz.pridador.base.lib.catalog.viewmodel.product;

import cz.pridador.base.api.catalog.navigation.model.ProductListParams;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.catalog.flow2.ProductListViewState;

import kotlin.ResultKt;

public final class BreadcrumbClickEffect extends SuspendLambda implements Function2<Pair<? extends ProductListIntent, ? extends ProductListViewState>, Continuation<? super Unit>, Object> {

    /**
     * Holds the Pair given to create; invokeSuspend casts it back, so it must be set before
     * invokeSuspend runs.
     */
    public Object input;
    public final ProductListViewModel viewModel;

    public BreadcrumbClickEffect(ProductListViewModel productListViewModel, Continuation completion) {
        super(2, completion);
        viewModel = productListViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        BreadcrumbClickEffect breadcrumbClickEffect = new BreadcrumbClickEffect(viewModel, continuation);
        breadcrumbClickEffect.input = obj;
        return breadcrumbClickEffect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BreadcrumbClickEffect breadcrumbClickEffect = (BreadcrumbClickEffect) create((Pair) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        breadcrumbClickEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Pair intentEvent = (Pair) this.input;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        ProductListViewState productListViewState = (ProductListViewState) intentEvent.getSecond();
        ProductListParams productListParams = productListViewState.productListParams;

        List list = (List) productListViewState.breadcrumbsState.getValue();
        // The first element is cast to OnBreadcrumbClicked, so this lambda must only receive Pairs
        // whose intent is of that type; any other intent throws ClassCastException here.
        ProductListIntent.OnBreadcrumbClicked onBreadcrumbClicked = (ProductListIntent.OnBreadcrumbClicked) intentEvent.getFirst();
        ProductListViewModel.logBreadcrumbClick(viewModel, productListParams, list, onBreadcrumbClicked.getBreadcrumb());
        return Unit.INSTANCE;
    }
}
