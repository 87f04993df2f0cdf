/*
 * Resumes a suspended FlowCollector.emit by saving the result, setting the top bit of the label
 * and invoking emit again with itself as the continuation.
 */
package app.intent.route;

public final class SourceCollectorContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final kotlinx.coroutines.flow.FlowCollector collector;
    public Object result;
    public int label;

    /**
     * The parent continuation goes to ContinuationImpl; this class keeps only the collector.
     */
    public SourceCollectorContinuation(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
