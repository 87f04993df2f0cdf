/*
 * Continuation for a suspended IntentFilterCollector.emit call; resuming it records the result,
 * marks label and re-enters emit with a null value and this frame.
 */
package app.intent.emit;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class PickerEmitStep10 extends ContinuationImpl {
    public final IntentFilterCollector collector;
    public int label;
    public Object result;

    public PickerEmitStep10(IntentFilterCollector intentFilterCollector, Continuation continuation) {
        super(continuation);
        this.collector = intentFilterCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
