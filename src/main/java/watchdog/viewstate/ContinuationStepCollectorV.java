/*
 * Holds the state of a suspended WatchdogEffectCollector.emit call; when resumed, invokeSuspend
 * saves the incoming value and calls emit again with this object.
 */
package watchdog.viewstate;

import kotlin.coroutines.Continuation;

public final class ContinuationStepCollectorV extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * invokeSuspend sets its sign bit on each resumption; the OR keeps the lower bits as they
     * were.
     */
    public int label;

    public Object result;

    public final WatchdogEffectCollector collector;

    public ContinuationStepCollectorV(WatchdogEffectCollector collector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the resumption and re-enter emit with this continuation.
        this.label |= 0x80000000;
        return this.collector.emit(null, this);
    }

}
