/*
 * Holds the resume state of ResourceCache.mapAndEmit. When resumed, invokeSuspend stores the
 * delivered value and calls mapAndEmit again with this object, returning its result, which may be
 * COROUTINE_SUSPENDED.
 */
package app.resourcestate;

import cz.pridador.base.utils.repository.model.data.ResourceState;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuccessEmitContinuation extends ContinuationImpl {
    /**
     * This class itself never reads or writes success or value.
     */
    public ResourceState.Success success;
    public Object value;
    public Object result;
    public int label;
    public final ResourceCache cache;

    public SuccessEmitContinuation(ResourceCache resourceCache, ContinuationImpl continuation) {
        super(continuation);
        this.cache = resourceCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit tells mapAndEmit that it is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.cache.mapAndEmit(null, this);
    }
}
