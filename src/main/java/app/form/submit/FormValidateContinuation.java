/*
 * Suspended state of DynamicFormRepository.submitForm: form carries a Form across the suspension,
 * label keeps the resume point and result holds the resumed value.
 */
package app.form.submit;

import cz.pridador.base.utils.form.model.data.Form;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FormValidateContinuation extends ContinuationImpl {
    public Form form;
    public Object result;
    public int label;
    public final DynamicFormRepository owner;

    public FormValidateContinuation(DynamicFormRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit flags this frame as resumed before it re-enters submitForm.
        this.label |= Integer.MIN_VALUE;
        return owner.submitForm(null, this);
    }
}
