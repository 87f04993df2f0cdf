package app.catalog.flow;

import cz.pridador.base.lib.catalog.viewmodel.catalog.CatalogViewModel;

/**
 * Two-argument suspend lambda that builds a CatalogIndexedFlow over one child view model's
 * sharedState, chosen by kind.
 */
public final class CatalogLoadContinuation extends be1.i_2 implements ke1.f_2 {
    public final int kind;
    public final CatalogViewModel catalog;

    public CatalogLoadContinuation(CatalogViewModel catalogViewModel, zd1.c_2 continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.catalog = catalogViewModel;
    }

    @Override // be1
    public final zd1.c_2 create(Object obj, zd1.c_2 continuation) {
        switch (this.kind) {
            case 0:
                return new CatalogLoadContinuation(this.catalog, continuation, 0);
            case 1:
                return new CatalogLoadContinuation(this.catalog, continuation, 1);
            case 2:
                return new CatalogLoadContinuation(this.catalog, continuation, 2);
            default:
                return new CatalogLoadContinuation(this.catalog, continuation, 3);
        }
    }

    @Override // ke1
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The first argument is unused by the body; the lambda completes at once and
                // returns the built flow.
                return ((CatalogLoadContinuation) create(obj, (zd1.c_2) obj2)).invokeSuspend(ud1.z_2.a);
            case 1:
                return ((CatalogLoadContinuation) create(obj, (zd1.c_2) obj2)).invokeSuspend(ud1.z_2.a);
            case 2:
                return ((CatalogLoadContinuation) create(obj, (zd1.c_2) obj2)).invokeSuspend(ud1.z_2.a);
            default:
                return ((CatalogLoadContinuation) create(obj, (zd1.c_2) obj2)).invokeSuspend(ud1.z_2.a);
        }
    }

    @Override // be1
    public final Object invokeSuspend(Object obj) {
        CatalogIndexedFlow catalogIndexedFlow;
        switch (this.kind) {
            case 0:
                ae1.a_2 coroutineSuspended = ae1.a_2.COROUTINE_SUSPENDED;
                // Rethrows if the resume value carries a failure, before any flow is built.
                hh.u1_2.g0(obj);
                // Kind 0 reads category state with index 6; kinds 1, 2 and 3 use local title 8,
                // product list 9 and suggest 10.
                catalogIndexedFlow = new CatalogIndexedFlow(this.catalog.categoryViewModel.sharedState, this.catalog, 6);
                break;
            case 1:
                ae1.a_2 coroutineSuspended2 = ae1.a_2.COROUTINE_SUSPENDED;
                hh.u1_2.g0(obj);
                catalogIndexedFlow = new CatalogIndexedFlow(this.catalog.localTitleViewModel.sharedState, this.catalog, 8);
                break;
            case 2:
                ae1.a_2 coroutineSuspended3 = ae1.a_2.COROUTINE_SUSPENDED;
                hh.u1_2.g0(obj);
                catalogIndexedFlow = new CatalogIndexedFlow(this.catalog.productListViewModel.sharedState, this.catalog, 9);
                break;
            default:
                ae1.a_2 coroutineSuspended4 = ae1.a_2.COROUTINE_SUSPENDED;
                hh.u1_2.g0(obj);
                catalogIndexedFlow = new CatalogIndexedFlow(this.catalog.suggestViewModel.sharedState, this.catalog, 10);
                break;
        }
        return catalogIndexedFlow;
    }
}
