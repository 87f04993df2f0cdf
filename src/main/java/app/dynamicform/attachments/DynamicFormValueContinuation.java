/*
 * Keeps a suspended FlowCollector.emit call: a collector, a text form value, a string and an int
 * are kept across suspension, along with result and label. On resume, invokeSuspend records the
 * result, sets the label's sign bit to mark a resumption and calls emit again with itself.
 */
package app.dynamicform.attachments;

import kotlinx.coroutines.flow.FlowCollector;
import cz.pridador.base.dynamicform.model.data.DynamicFormValue;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DynamicFormValueContinuation extends ContinuationImpl {
    public FlowCollector L$0;
    public DynamicFormValue.Text L$1;
    public String L$2;
    public int I$0;
    public Object result;
    public int label;
    public final FlowCollector this$0;
    
    public DynamicFormValueContinuation(final FlowCollector this$0, final Continuation continuation) {
        super(continuation);
        this.this$0 = this$0;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this$0.emit(null, this);
    }
}
