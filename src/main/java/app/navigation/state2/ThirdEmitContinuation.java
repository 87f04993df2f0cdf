/*
 * Suspension frame for a StateEffectMapper emit call that saves the resumed value and label so
 * that emit can continue its paused step.
 */
package app.navigation.state2;

import calnevik.StateEffectMapper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ThirdEmitContinuation extends ContinuationImpl {
    public Object result;

    /**
     * Saved emit step; OR-ing in the top bit marks a resume.
     */
    public int label;

    public final StateEffectMapper mapper;

    public ThirdEmitContinuation(StateEffectMapper stateeffectmapper,
            Continuation continuation) {
        super(continuation);
        this.mapper = stateeffectmapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark as resumed
        this.label |= 0x80000000;
        // Hands this frame back to emit and returns whatever emit yields.
        return this.mapper.emit(null, this);
    }
}
