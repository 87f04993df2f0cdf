/*
 * Holds the state of a suspended IntentEffectMapper.emit call; when resumed, invokeSuspend saves
 * the incoming value and calls emit again with this object.
 */
package watchdog.viewstate;

import app.ui.effects.IntentEffectMapper;
import kotlin.coroutines.Continuation;

public final class ContinuationEmitterC extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * invokeSuspend sets its sign bit on each resumption; the OR keeps the lower bits as they
     * were.
     */
    public int label;

    public Object result;

    public final IntentEffectMapper flow;

    public ContinuationEmitterC(IntentEffectMapper flow, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the resumption and re-enter emit with this continuation.
        this.label |= 0x80000000;
        return this.flow.emit(null, this);
    }

}
