/*
 * Holds the state of a suspended DynamicFormValueResolver.resolveValues call: two collections, an
 * iterator and two ints kept across suspension, plus the resumed result and the label. On resume,
 * invokeSuspend stores the result, sets the label's sign bit and re-enters resolveValues with
 * itself.
 */
package app.dynamicform.attachments;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DynamicFormContinuation extends ContinuationImpl {
    public Collection L$0;
    public Iterator L$1;
    public Collection L$2;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;
    public final DynamicFormValueResolver this$0;
    
    public DynamicFormContinuation(final DynamicFormValueResolver this$0, final ContinuationImpl continuation) {
        this.this$0 = this$0;
        super(continuation);
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return DynamicFormValueResolver.resolveValues(this$0, null, this);
    }
}
