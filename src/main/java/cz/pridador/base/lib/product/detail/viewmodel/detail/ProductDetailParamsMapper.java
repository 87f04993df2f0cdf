package cz.pridador.base.lib.product.detail.viewmodel.detail;

import cz.pridador.base.api.product.detail.navigation.model.data.ProductDetailParams;

import hh.u1_2;

import ud1.z_2;

// Pairs the first event with the arguments of the initial view intent.
public final class ProductDetailParamsMapper extends be1.i_2 implements ke1.g_2 {
    /**
     * First input, passed through unchanged into the result pair.
     */
    public ud1.j_2 first;
    /**
     * Second input; its a must be OnViewInitialized, otherwise the cast fails.
     */
    public ud1.j_2 second;

    public ProductDetailParamsMapper() {
        super(3, null);
    }

    @Override
    public final Object invoke(Object firstValue, Object secondValue, Object continuation) {
        ud1.j_2 firstEvent = (ud1.j_2) firstValue;
        ud1.j_2 secondEvent = (ud1.j_2) secondValue;
        zd1.c_2 cont = (zd1.c_2) continuation;
        // A new instance per call keeps inputs of parallel combinations apart.
        ProductDetailParamsMapper mapper = new ProductDetailParamsMapper(3, cont);
        mapper.first = firstEvent;
        mapper.second = secondEvent;
        return mapper.invokeSuspend(z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        ud1.j_2 firstEvent = first;
        ud1.j_2 second = this.second;
        ae1.a_2 suspended = ae1.a_2.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure.
        u1_2.g0(o);
        ProductDetailParams args = ((ProductDetailIntent.OnViewInitialized) second.a).getArgs();
        // Result pair keeps the whole first event and only the args of the second.
        return new ud1.j_2(firstEvent, args);
    }

    public ProductDetailParamsMapper(int arity, zd1.c_2 continuation) {
        super(arity, continuation);
    }
}
