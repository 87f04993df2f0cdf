/*
 * Saves a suspended ValroTecRepository.fetchOrders call, keeping the step label, the resume value
 * and the repository to call back into.
 */
package app.obtenex;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchOrdersContinuation extends ContinuationImpl {
    public int label;

    public Object result;

    public final /* synthetic */ ValroTecRepository source;

    public FetchOrdersContinuation(ValroTecRepository valroTecRepository, ContinuationImpl continuation) {
        super(continuation);
        this.source = valroTecRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        // Calls fetchOrders again with this object, which carries the saved step and result.
        return this.source.fetchOrders(null, this);
    }
}
