/*
 * A two-argument suspend block that tells the benchmark view model the view has been initialized.
 * create makes a fresh instance for each run, holding the same view model. invoke builds that
 * instance and runs it with Unit. invokeSuspend dispatches OnViewInitialized once and finishes
 * without suspending.
 */
package app.productdetail.ui;

import cz.pridador.base.lib.product.detail.viewmodel.benchmark.CommodityBenchmarkIntent;
import cz.pridador.base.lib.product.detail.viewmodel.benchmark.CommodityBenchmarkViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class ViewInitializedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CommodityBenchmarkViewModel $presenter;

    public ViewInitializedCoroutine(CommodityBenchmarkViewModel viewModel, Continuation continuation) {
        // Arity 2 matches the scope and continuation that invoke receives.
        super(2, continuation);
        this.$presenter = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is ignored; only the view model and the completion continuation carry
        // over into the new instance.
        return new ViewInitializedCoroutine(this.$presenter, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ViewInitializedCoroutine) create((kotlinx.coroutines.CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before anything is dispatched, so the intent is sent only
        // when the block starts normally.
        kotlin.ResultKt.throwOnFailure(result);
        this.$presenter.dispatch(CommodityBenchmarkIntent.OnViewInitialized.INSTANCE);
        return Unit.INSTANCE;
    }
}
