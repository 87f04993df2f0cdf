/*
 * Carries a suspended ComplaintRepository.loadAttachments call across its pause. invokeSuspend
 * keeps the delivered value, flags label and re-enters loadAttachments with this object, so the
 * call resumes at the saved label instead of restarting.
 */
package app.api.fetch;

import cz.pridador.base.utils.form.model.data.Form;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FormContinuation extends ContinuationImpl {
    /**
     * Saves the form being processed so it is still available after resumption.
     */
    public Form form;
    public final ComplaintRepository owner;
    public Object result;
    public int label;

    public FormContinuation(ComplaintRepository complaintRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = complaintRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadAttachments(null, this);
    }
}
