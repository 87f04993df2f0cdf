/*
 * Sends OnViewInitialized carrying the product detail params to the product detail view model when
 * run as a coroutine body. It runs to the end without suspending and returns Unit.
 */
package product.detail.intents;

import cz.pridador.base.api.product.detail.navigation.model.data.ProductDetailParams;
import cz.pridador.base.lib.product.detail.viewmodel.detail.ProductDetailIntent;
import cz.pridador.base.lib.product.detail.viewmodel.detail.ProductDetailViewModel;

import kotlin.ResultKt;

import kotlin.Unit;

public final class ProductDetailViewInitAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ProductDetailViewModel $viewModel;
    public final ProductDetailParams $productDetailParams;

    public ProductDetailViewInitAction(ProductDetailViewModel productDetailViewModel, ProductDetailParams productDetailParams, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$viewModel = productDetailViewModel;
        this.$productDetailParams = productDetailParams;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The view model and params captured at construction are copied into each fresh instance,
        // so every run sends the same params; obj is ignored.
        return new ProductDetailViewInitAction(this.$viewModel, this.$productDetailParams, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds the fresh instance and runs its body with Unit as the first resume value.
        return ((ProductDetailViewInitAction) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons aVar = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before any intent is built or sent.
        kotlin.ResultKt.throwOnFailure(obj);
        this.$viewModel.onIntent(new ProductDetailIntent.OnViewInitialized(this.$productDetailParams));
        return Unit.INSTANCE;
    }
}
