/*
 * Holds the state of a suspended MappingCollector emit call. On resumption it saves the result and
 * calls emit again on that collector with this object.
 */
package flows;

import kotlin.coroutines.Continuation;
import app.support.MappingCollector;

/** Continuation of a suspended {@link MappingCollector#emit} call. */
public final class MappingEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int marker;
    public final MappingCollector source;

    public MappingEmitContinuation(MappingCollector collector, Continuation cont) {
        super(cont);
        this.source = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR sets the sign bit, flagging a resumption, and keeps the remaining 31 bits of marker
        // intact.
        this.marker |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
