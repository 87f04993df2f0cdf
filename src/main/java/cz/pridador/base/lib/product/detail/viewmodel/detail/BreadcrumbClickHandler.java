package cz.pridador.base.lib.product.detail.viewmodel.detail;

import cz.pridador.base.api.catalog.api.model.data.Breadcrumb;
import cz.pridador.base.lib.product.detail.model.general.data.OldProductDetail;

import hh.u1_2;

import java.util.List;

import productdetail.ProductDetailContent;
import app.productdetail.flow.ProductDetailViewState;

import ud1.z_2;

// Opens the clicked breadcrumb, passing the product's breadcrumbs when they are loaded.
public final class BreadcrumbClickHandler extends be1.i_2 implements ke1.f_2 {
    /**
     * Holds the pair passed to create; invokeSuspend reads it back.
     */
    public Object result;
    public final ProductDetailViewModel viewModel;

    public BreadcrumbClickHandler(ProductDetailViewModel viewModel, zd1.c_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    /**
     * Each call gets a fresh instance so events never share the stored pair.
     */
    @Override
    public final zd1.c_2 create(Object value, zd1.c_2 continuation) {
        BreadcrumbClickHandler handler = new BreadcrumbClickHandler(viewModel, continuation);
        handler.result = value;
        return handler;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Runs synchronously and always returns Unit.
        BreadcrumbClickHandler handler = (BreadcrumbClickHandler) create((ud1.j_2) value, (zd1.c_2) continuation);
        z_2 unit = z_2.a;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        // The pair holds the intent in a and the view state in b.
        ud1.j_2 event = (ud1.j_2) result;
        ae1.a_2 suspended = ae1.a_2.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure.
        u1_2.g0(o);
        ProductDetailContent data = ((ProductDetailViewState) event.b).contentState.getData();
        OldProductDetail productDetail;
        List<Breadcrumb> breadcrumbs;
        // The breadcrumb list is null until content and the old detail model are loaded;
        // openBreadcrumb receives that null.
        if (data != null && (productDetail = data.oldProductDetail) != null) {
            breadcrumbs = productDetail.getBreadcrumbs();
        } else {
            breadcrumbs = null;
        }
        Breadcrumb breadcrumb = ((ProductDetailIntent.OnBreadcrumbClicked) event.a).getBreadcrumb();
        ProductDetailViewModel.openBreadcrumb(viewModel, breadcrumbs, breadcrumb);
        return z_2.a;
    }
}
