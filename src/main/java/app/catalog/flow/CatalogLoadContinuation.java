/*
 * Suspend lambda of two arguments that, when invoked, builds a CatalogIndexedFlow over the
 * sharedState of one of the catalog view model's children. The kind chosen at construction selects
 * the child: 0 category, 1 local title, 2 product list, and any other value suggest. invoke goes
 * through create to get a fresh instance bound to the caller's continuation, then runs
 * invokeSuspend, which completes without suspending.
 */
package app.catalog.flow;

import cz.pridador.base.lib.catalog.viewmodel.catalog.CatalogViewModel;

public final class CatalogLoadContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int kind;
    public final CatalogViewModel catalog;

    /**
     * The 2 given to super is the lambda's arity, matching Function2; kind and catalog are copied
     * into every instance create makes.
     */
    public CatalogLoadContinuation(CatalogViewModel catalogViewModel, kotlin.coroutines.Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.catalog = catalogViewModel;
    }

    @Override // be1
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The first argument is ignored; a kind above 2 or below 0 becomes 3, which invokeSuspend
        // handles in its default branch.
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
        // All branches are identical; the second argument must be a Continuation or the cast
        // throws ClassCastException.
        switch (this.kind) {
            case 0:
                return ((CatalogLoadContinuation) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 1:
                return ((CatalogLoadContinuation) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 2:
                return ((CatalogLoadContinuation) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
            default:
                return ((CatalogLoadContinuation) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
        }
    }

    @Override // be1
    public final Object invokeSuspend(Object obj) {
        CatalogIndexedFlow catalogIndexedFlow;
        switch (this.kind) {
            case 0:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the value passed in is a failed Result, so that failure surfaces
                // before any flow is built.
                kotlin.ResultKt.throwOnFailure(obj);
                // Each branch passes the catalog itself and a fixed index, 6, 8, 9 or 10,
                // alongside the chosen sharedState.
                catalogIndexedFlow = new CatalogIndexedFlow(this.catalog.categoryViewModel.sharedState, this.catalog, 6);
                break;
            case 1:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                catalogIndexedFlow = new CatalogIndexedFlow(this.catalog.localTitleViewModel.sharedState, this.catalog, 8);
                break;
            case 2:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended3 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                catalogIndexedFlow = new CatalogIndexedFlow(this.catalog.productListViewModel.sharedState, this.catalog, 9);
                break;
            default:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended4 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                catalogIndexedFlow = new CatalogIndexedFlow(this.catalog.suggestViewModel.sharedState, this.catalog, 10);
                break;
        }
        // The flow object itself is the lambda's result; it is returned directly, never the
        // suspension marker.
        return catalogIndexedFlow;
    }
}
