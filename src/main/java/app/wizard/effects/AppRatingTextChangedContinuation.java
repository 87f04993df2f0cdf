/*
 * Stores where a DynamicFormIntentCollector emit call paused and the value it resumed with;
 * invokeSuspend fills result, flags label with Integer.MIN_VALUE and re-enters emit with this
 * continuation so the call can go on.
 */
package app.wizard.effects;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.dynamicform.effects.DynamicFormIntentCollector;

public final class AppRatingTextChangedContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final DynamicFormIntentCollector this$0;

    public AppRatingTextChangedContinuation(DynamicFormIntentCollector dynamicFormIntentCollector, Continuation continuation) {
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
