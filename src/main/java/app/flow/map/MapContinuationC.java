/*
 * Keeps IntentEffectCollector.emit resumable: the resumed value is stored, the label is flagged
 * and emit is invoked with itself, its return passed straight back.
 */
package app.flow.map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MapContinuationC extends ContinuationImpl {
    public int label;
    public Object result;
    public final IntentEffectCollector collector;

    public MapContinuationC(IntentEffectCollector intentEffectCollector, Continuation completion) {
        super(completion);
        this.collector = intentEffectCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        // Given its own frame, emit resumes at the recorded label.
        return this.collector.emit(null, this);
    }
}
