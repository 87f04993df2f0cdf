/*
 * Handles a breadcrumb click paired with the current view state. It reads the product's breadcrumb
 * list from the loaded content, takes the clicked breadcrumb from the intent, and passes both to
 * ProductDetailViewModel.openBreadcrumb. The pair's first item must be an OnBreadcrumbClicked
 * intent and its second a ProductDetailViewState, or a ClassCastException is thrown. invoke builds
 * a fresh instance through create and runs invokeSuspend at once, so the body never suspends and
 * invoke always returns Unit.
 */
package cz.pridador.base.lib.product.detail.viewmodel.detail;

import cz.pridador.base.api.catalog.api.model.data.Breadcrumb;
import cz.pridador.base.lib.product.detail.model.general.data.OldProductDetail;

import kotlin.ResultKt;

import java.util.List;

import productdetail.ProductDetailContent;
import app.productdetail.flow.ProductDetailViewState;

import kotlin.Unit;

// Opens the clicked breadcrumb, passing the product's breadcrumbs when they are loaded.
public final class BreadcrumbClickHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Holds the pair given to create, and invokeSuspend reads it back.
     */
    public Object result;
    public final ProductDetailViewModel viewModel;

    public BreadcrumbClickHandler(ProductDetailViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        BreadcrumbClickHandler handler = new BreadcrumbClickHandler(viewModel, continuation);
        handler.result = value;
        return handler;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        BreadcrumbClickHandler handler = (BreadcrumbClickHandler) create((kotlin.Pair) value, (kotlin.coroutines.Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        kotlin.Pair event = (kotlin.Pair) result;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the exception if o is a failed Result. The Unit that invoke passes goes through
        // without effect.
        kotlin.ResultKt.throwOnFailure(o);
        ProductDetailContent data = ((ProductDetailViewState) event.getSecond()).contentState.getData();
        OldProductDetail productDetail;
        List<Breadcrumb> breadcrumbs;
        // If the content has not loaded or has no old detail, breadcrumbs stays null.
        // openBreadcrumb is still called with the clicked breadcrumb.
        if (data != null && (productDetail = data.oldProductDetail) != null) {
            breadcrumbs = productDetail.getBreadcrumbs();
        } else {
            breadcrumbs = null;
        }
        Breadcrumb breadcrumb = ((ProductDetailIntent.OnBreadcrumbClicked) event.getFirst()).getBreadcrumb();
        ProductDetailViewModel.openBreadcrumb(viewModel, breadcrumbs, breadcrumb);
        return Unit.INSTANCE;
    }
}
