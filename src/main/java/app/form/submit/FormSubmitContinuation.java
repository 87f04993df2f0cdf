/*
 * Suspended state of DynamicFormRepository.loadForm: label keeps the resume point and result holds
 * the value delivered on resume.
 */
package app.form.submit;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FormSubmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DynamicFormRepository owner;

    public FormSubmitContinuation(DynamicFormRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit flags this frame as resumed before it re-enters loadForm.
        this.label |= Integer.MIN_VALUE;
        return owner.loadForm(null, this);
    }
}
