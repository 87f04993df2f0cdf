/*
 * Resume state for a DynamicFormIntentCollector emit call: invokeSuspend saves the result it
 * receives, ORs the sign bit into label and hands this continuation back to emit along with a null
 * value.
 */
package country.event;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.dynamicform.effects.DynamicFormIntentCollector;

public final class OnAppRatingContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final DynamicFormIntentCollector this$0;

    public OnAppRatingContinuation(DynamicFormIntentCollector dynamicFormIntentCollector, Continuation continuation) {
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
