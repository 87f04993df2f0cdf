/*
 * Routes a breadcrumb click to the view model. invoke stores the (intent, view state) pair through
 * create and runs invokeSuspend at once. That step pulls the breadcrumb list of the loaded
 * old-style product from the view state, takes the clicked breadcrumb from the intent, and hands
 * both to the view model's static handleBreadcrumbClick. No analytics are sent here and the body
 * never suspends.
 */
package cz.pridador.base.lib.product.detail.viewmodel.detail;

import cz.pridador.base.api.catalog.api.model.data.Breadcrumb;
import cz.pridador.base.lib.product.detail.model.general.data.OldProductDetail;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import app.productdetail.flow.ProductDetailContentState;
import app.productdetail.flow.ProductDetailViewState;
import kotlin.Pair;
import kotlin.Unit;

import java.util.List;

public final class BreadcrumbClick extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The pair given to invoke: first an OnBreadcrumbClicked intent, second the
     * ProductDetailViewState at the time of the click.
     */
    public Object input;
    public final ProductDetailViewModel viewModel;

    public BreadcrumbClick(ProductDetailViewModel productDetailViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = productDetailViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BreadcrumbClick breadcrumbClick = new BreadcrumbClick(this.viewModel, continuation);
        breadcrumbClick.input = obj;
        return breadcrumbClick;
    }

    @Override
    public final Object invoke(Object intentEvent, Object continuation) {
        BreadcrumbClick breadcrumbClick = (BreadcrumbClick) create((Pair) intentEvent, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        breadcrumbClick.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        List<Breadcrumb> breadcrumbs;
        Pair intentEvent = (Pair) this.input;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ProductDetailContentState data = ((ProductDetailViewState) intentEvent.getSecond()).contentState.getData();
        OldProductDetail oldProduct;
        // Content with no data, or data without an old product, both give a null list; the handler
        // receives that null rather than an empty list.
        if (data != null && (oldProduct = data.oldProduct) != null) {
            breadcrumbs = oldProduct.getBreadcrumbs();
        } else {
            breadcrumbs = null;
        }
        Breadcrumb breadcrumb = ((ProductDetailIntent.OnBreadcrumbClicked) intentEvent.getFirst()).getBreadcrumb();
        // The view model is passed explicitly because handleBreadcrumbClick is static.
        ProductDetailViewModel.handleBreadcrumbClick(this.viewModel, breadcrumbs, breadcrumb);
        return Unit.INSTANCE;
    }
}
