/*
 * Saves a suspended ValroTecRepository.restoreCheckout call, keeping the step label, the resume
 * value and the repository to call back into.
 */
package app.obtenex;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RestoreCheckoutContinuation extends ContinuationImpl {
    public int label;

    public Object result;

    public final /* synthetic */ ValroTecRepository source;

    public RestoreCheckoutContinuation(ValroTecRepository valroTecRepository, ContinuationImpl continuation) {
        super(continuation);
        this.source = valroTecRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        // Calls restoreCheckout again with this object, which carries the saved step and result.
        return this.source.restoreCheckout(null, this);
    }
}
