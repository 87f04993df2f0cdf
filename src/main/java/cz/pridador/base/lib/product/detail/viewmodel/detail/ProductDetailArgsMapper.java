package cz.pridador.base.lib.product.detail.viewmodel.detail;

import app.productdetail4.WithDetailParams;

import hh.u1_2;

import ud1.z_2;

// Builds the detail parameters from the arguments of the initial view intent.
public final class ProductDetailArgsMapper extends be1.i_2 implements ke1.g_2 {
    /**
     * Only the second input is kept; the first is ignored.
     */
    public ud1.j_2 intentHolder;

    public ProductDetailArgsMapper() {
        super(3, null);
    }

    @Override
    public final Object invoke(Object first, Object second, Object continuation) {
        ud1.j_2 firstEvent = (ud1.j_2) first;
        ud1.j_2 secondEvent = (ud1.j_2) second;
        zd1.c_2 cont = (zd1.c_2) continuation;
        ProductDetailArgsMapper mapper = new ProductDetailArgsMapper(3, cont);
        // The second input must hold OnViewInitialized in a.
        mapper.intentHolder = secondEvent;
        return mapper.invokeSuspend(z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        ud1.j_2 event = intentHolder;
        ae1.a_2 suspended = ae1.a_2.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure.
        u1_2.g0(o);
        ProductDetailIntent.OnViewInitialized onViewInitialized = (ProductDetailIntent.OnViewInitialized) event.a;
        // The continue value is taken from the same args; the trailing 4 is passed through
        // unchanged with the null.
        return new WithDetailParams(onViewInitialized.getArgs(), onViewInitialized.getArgs().getProductDetailContinue(), null, 4);
    }

    public ProductDetailArgsMapper(int arity, zd1.c_2 continuation) {
        super(arity, continuation);
    }
}
