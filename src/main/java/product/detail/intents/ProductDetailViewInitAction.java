package product.detail.intents;

import cz.pridador.base.api.product.detail.navigation.model.data.ProductDetailParams;
import cz.pridador.base.lib.product.detail.viewmodel.detail.ProductDetailIntent;
import cz.pridador.base.lib.product.detail.viewmodel.detail.ProductDetailViewModel;

import hh.u1_2;

import ud1.z_2;

/**
 * Coroutine block that sends the view-initialized intent with the product detail params captured
 * at creation.
 */
public final class ProductDetailViewInitAction extends be1.i_2 implements ke1.f_2 {
    public final ProductDetailViewModel $viewModel;
    public final ProductDetailParams $productDetailParams;

    public ProductDetailViewInitAction(ProductDetailViewModel productDetailViewModel, ProductDetailParams productDetailParams, zd1.c_2 continuation) {
        super(2, continuation);
        this.$viewModel = productDetailViewModel;
        this.$productDetailParams = productDetailParams;
    }

    @Override
    public final zd1.c_2 create(Object obj, zd1.c_2 continuation) {
        // The new instance carries the same view model and params, so each launch sends the same
        // intent.
        return new ProductDetailViewInitAction(this.$viewModel, this.$productDetailParams, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProductDetailViewInitAction) create(obj, (zd1.c_2) obj2)).invokeSuspend(z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ae1.a_2 aVar = ae1.a_2.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value, so no intent is sent after a failure.
        u1_2.g0(obj);
        this.$viewModel.onIntent(new ProductDetailIntent.OnViewInitialized(this.$productDetailParams));
        return z_2.a;
    }
}
