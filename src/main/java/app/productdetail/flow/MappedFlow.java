/*
 * Flow that wraps each downstream collector in a new ProductDetailEffectEmitter tied to the view
 * model and collects the upstream flow into it. The mode picks the emitter variant: 0 gives 6, and
 * any other value gives 7.
 */
package app.productdetail.flow;

import cz.pridador.base.lib.product.detail.viewmodel.detail.ProductDetailViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappedFlow implements Flow {
    public final int mode;
    public final Flow upstream;
    public final ProductDetailViewModel viewModel;

    public MappedFlow(Flow upstream, ProductDetailViewModel viewModel, int mode) {
        this.mode = mode;
        this.upstream = upstream;
        this.viewModel = viewModel;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (mode) {
            case 0:
                ProductDetailEffectEmitter productDetailEffectEmitter = new ProductDetailEffectEmitter(flowCollector, viewModel, 6);
                Object objCollect = upstream.collect(productDetailEffectEmitter, continuation);
                // Passes the suspension marker up so the caller suspends; any other completion is
                // reported as Unit.
                return objCollect != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objCollect;
            // Example: mode 3 falls here and builds the emitter with 7, as does every nonzero
            // mode.
            default:
                ProductDetailEffectEmitter productDetailEffectEmitter2 = new ProductDetailEffectEmitter(flowCollector, viewModel, 7);
                Object objCollect2 = upstream.collect(productDetailEffectEmitter2, continuation);
                return objCollect2 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objCollect2;
        }
    }
}
