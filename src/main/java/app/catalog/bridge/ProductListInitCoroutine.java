/*
 * Coroutine body that sends one ProductListIntent.OnViewInitialized, built from the captured
 * ProductListParams, to a ProductListViewModel and then completes without suspending. create
 * builds a fresh instance with the same view model and params for the given continuation. invoke
 * runs that instance immediately and returns Unit.
 */
package app.catalog.bridge;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import cz.pridador.base.api.catalog.navigation.model.ProductListParams;
import cz.pridador.base.lib.catalog.viewmodel.product.ProductListIntent;
import cz.pridador.base.lib.catalog.viewmodel.product.ProductListViewModel;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

public final class ProductListInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ProductListViewModel viewModel;
    public final ProductListParams params;

    public ProductListInitCoroutine(ProductListViewModel productListViewModel, ProductListParams productListParams, Continuation continuation) {
        super(2, continuation);
        this.viewModel = productListViewModel;
        this.params = productListParams;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ProductListInitCoroutine(this.viewModel, this.params, continuation);
    }

    /**
     * Casts scope to CoroutineScope only to satisfy the call to create. The body neither reads the
     * scope nor suspends, so dispatch happens before invoke returns.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        ProductListInitCoroutine productListInitCoroutine = (ProductListInitCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        productListInitCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Any failure carried by the resumed result is rethrown here, before the intent is built.
        ResultKt.throwOnFailure(result);
        // Passes the params with false and false, and forwards the trailing 6 and null unchanged
        // to the intent constructor.
        this.viewModel.dispatch(new ProductListIntent.OnViewInitialized(this.params, false, false, 6, null));
        return Unit.INSTANCE;
    }
}
