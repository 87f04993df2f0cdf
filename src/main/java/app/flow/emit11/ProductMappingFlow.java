package app.flow.emit11;

import cz.pridador.base.lib.order.complaint.guide.viewmodel.product.MelmeTecProductViewModel;

/**
 * Wraps the downstream in a ProductEffectCollector bound to the view model. The index picks its
 * mode: 0, 1 or 2.
 */
public final class ProductMappingFlow implements af1.j_2 {
    public final int index;
    public final af1.j_2 upstream;
    public final MelmeTecProductViewModel viewModel;

    public ProductMappingFlow(af1.j_2 flow, MelmeTecProductViewModel melmeTecProductViewModel, int id) {
        this.index = id;
        this.upstream = flow;
        this.viewModel = melmeTecProductViewModel;
    }

    @Override
    public final Object collect(af1.k_2 flowCollector, zd1.c_2 continuation) {
        // Any index other than 0 or 1, negative values included, falls through to mode 2.
        switch (this.index) {
            case 0:
                ProductEffectCollector productEffectCollector = new ProductEffectCollector(flowCollector, this.viewModel, 0);
                Object collect = this.upstream.collect(productEffectCollector, continuation);

                // COROUTINE_SUSPENDED is passed up so the caller suspends. Any other upstream
                // result becomes ud1.z_2.a.
                return (collect == ae1.a_2.COROUTINE_SUSPENDED) ? collect : ud1.z_2.a;
            case 1:
                ProductEffectCollector productEffectCollector2 = new ProductEffectCollector(flowCollector, this.viewModel, 1);
                Object collect2 = this.upstream.collect(productEffectCollector2, continuation);

                return (collect2 == ae1.a_2.COROUTINE_SUSPENDED) ? collect2 : ud1.z_2.a;
            default:
                ProductEffectCollector productEffectCollector3 = new ProductEffectCollector(flowCollector, this.viewModel, 2);
                Object collect3 = this.upstream.collect(productEffectCollector3, continuation);

                return (collect3 == ae1.a_2.COROUTINE_SUSPENDED) ? collect3 : ud1.z_2.a;
        }
    }
}
