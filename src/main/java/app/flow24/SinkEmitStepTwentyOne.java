/*
 * Holds the suspended state of DataSink.emit. invokeSuspend keeps the incoming value in result and
 * calls emit again with itself, so the sink resumes from its step.
 */
package app.flow24;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SinkEmitStepTwentyOne extends ContinuationImpl {
    public Object result;
    public int label;
    public final DataSink sink;

    public SinkEmitStepTwentyOne(DataSink dataSink, Continuation continuation) {
        super(continuation);
        this.sink = dataSink;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit signals a resume without disturbing the step number.
        this.label |= Integer.MIN_VALUE;
        return this.sink.emit(null, this);
    }
}
