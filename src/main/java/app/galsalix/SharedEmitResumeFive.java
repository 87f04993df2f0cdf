/*
 * Holds the suspended state of an emit call on IntentEffectMapper from app.b2b.sideeffect; on
 * resume it stores the outcome and calls emit again with itself.
 */
package app.galsalix;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.b2b.sideeffect.IntentEffectMapper;

public final class SharedEmitResumeFive extends ContinuationImpl {

    public Object result;

    public int label;

    public final IntentEffectMapper emitter;

    public SharedEmitResumeFive(IntentEffectMapper spy, Continuation c) {
        super(c);
        this.emitter = spy;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit so emit resumes from the saved label.
        label |= Integer.MIN_VALUE;
        // No new item is passed, since the value is null; emit continues from the label and result
        // saved in this object.
        return emitter.emit(null, this);
    }

}
