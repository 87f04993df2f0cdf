/*
 * Holds the suspended state of a ComplaintDetailEffectMapper.emit call and, when resumed, stores
 * the outcome and calls emit again with itself.
 */
package app.galsalix;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectorEmitResume extends ContinuationImpl {

    public Object result;

    public int label;

    public final ComplaintDetailEffectMapper collector;

    public CollectorEmitResume(ComplaintDetailEffectMapper spy, Continuation c) {
        super(c);
        this.collector = spy;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Keeps the outcome for emit to read when it re-enters.
        this.result = result;
        // Sets the sign bit so emit resumes from the saved label.
        label |= Integer.MIN_VALUE;
        // The value argument is null on this path, so emit continues from the label and result
        // saved in this object.
        return collector.emit(null, this);
    }

}
