/*
 * Collects an upstream flow through a ProductEffectCollector built from the downstream collector,
 * the view model and a code taken from index. It returns the upstream suspension marker or Unit.
 */
package app.flow.emit11;

import cz.pridador.base.lib.order.complaint.guide.viewmodel.product.MelmeTecProductViewModel;

public final class ProductMappingFlow implements kotlinx.coroutines.flow.Flow {
    public final int index;
    public final kotlinx.coroutines.flow.Flow upstream;
    /**
     * The view model, passed unchanged to every ProductEffectCollector this flow creates.
     */
    public final MelmeTecProductViewModel viewModel;

    /**
     * The int argument becomes index and only selects the collector code.
     */
    public ProductMappingFlow(kotlinx.coroutines.flow.Flow flow, MelmeTecProductViewModel melmeTecProductViewModel, int id) {
        this.index = id;
        this.upstream = flow;
        this.viewModel = melmeTecProductViewModel;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector flowCollector, kotlin.coroutines.Continuation continuation) {
        switch (this.index) {
            // Indices 0 and 1 pass their own value as the code. Upstream is used as plain Flow, so
            // no cast can fail here.
            case 0:
                ProductEffectCollector productEffectCollector = new ProductEffectCollector(flowCollector, this.viewModel, 0);
                Object collect = this.upstream.collect(productEffectCollector, continuation);

                // COROUTINE_SUSPENDED is passed up so the caller suspends. Any other upstream
                // result becomes Unit.INSTANCE.
                return (collect == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) ? collect : kotlin.Unit.INSTANCE;
            case 1:
                ProductEffectCollector productEffectCollector2 = new ProductEffectCollector(flowCollector, this.viewModel, 1);
                Object collect2 = this.upstream.collect(productEffectCollector2, continuation);

                return (collect2 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) ? collect2 : kotlin.Unit.INSTANCE;
            // Any other index, for example 5 or -1, gives code 2, so codes stay within 0 to 2.
            default:
                ProductEffectCollector productEffectCollector3 = new ProductEffectCollector(flowCollector, this.viewModel, 2);
                Object collect3 = this.upstream.collect(productEffectCollector3, continuation);

                return (collect3 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) ? collect3 : kotlin.Unit.INSTANCE;
        }
    }
}
