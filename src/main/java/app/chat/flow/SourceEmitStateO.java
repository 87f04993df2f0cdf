package app.chat.flow;

/**
 * Continuation state for a suspended ChatFlowCollector emit; result and label survive the
 * suspension for resumption.
 */
public final class SourceEmitStateO extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final ChatFlowCollector source;

    public Object result;

    public int label;

    public SourceEmitStateO(final ChatFlowCollector source, final kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // sign bit marks a resumed call so emit continues from the saved label
        this.label |= Integer.MIN_VALUE;
        return source.emit((Object) null, this);
    }

}
