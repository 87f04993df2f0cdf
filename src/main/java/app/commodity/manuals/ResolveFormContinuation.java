/*
 * Keeps the suspended state of OrderSearchRepository.loadOrdersForm, holding a FormService in
 * customerNumber and an int in I$0 besides result and label.
 */
package app.commodity.manuals;

import app.form.FormService;

public final class ResolveFormContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public FormService customerNumber;
    public int I$0;
    public Object result;
    public int label;
    public final OrderSearchRepository this$0;

    public ResolveFormContinuation(OrderSearchRepository orderSearchRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = orderSearchRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and leaves its lower bits, the step to resume at, unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadOrdersForm(this);
    }
}
