/*
 * Continuation for a suspended DynamicFormIntentCollector emit call; invokeSuspend keeps the
 * result it is resumed with, sets the top bit of label and calls emit again, passing a null value
 * and itself.
 */
package app.wizard.effects;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.dynamicform.effects.DynamicFormIntentCollector;

public final class AppRatingClickedContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final DynamicFormIntentCollector this$0;

    public AppRatingClickedContinuation(DynamicFormIntentCollector dynamicFormIntentCollector, Continuation continuation) {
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
