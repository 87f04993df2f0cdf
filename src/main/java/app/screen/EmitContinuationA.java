/*
 * Continuation for PostListIntentCollector.emit that keeps the resumed result and a label, then
 * calls emit again with itself.
 */
package app.screen;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.discussion.postlist.PostListIntentCollector;

public final class EmitContinuationA extends ContinuationImpl {
    public Object result;
    public final PostListIntentCollector collector;
    public int label;

    public EmitContinuationA(PostListIntentCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }


    // Resumes the suspended emit call with the delivered result
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the sign bit and keeps the lower bits; for example, label 1 becomes 0x80000001
        // before emit receives this object.
        label = label | Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
