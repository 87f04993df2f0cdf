/*
 * Keeps label and result for a suspended DynamicFormIntentCollector emit. On resume the result is
 * saved first, then the top bit of label is set, and emit is called once more with this object as
 * its continuation.
 */
package app.wizard.effects;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.dynamicform.effects.DynamicFormIntentCollector;

public final class AppRatingViewInitializedContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final DynamicFormIntentCollector this$0;

    public AppRatingViewInitializedContinuation(DynamicFormIntentCollector dynamicFormIntentCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = dynamicFormIntentCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
