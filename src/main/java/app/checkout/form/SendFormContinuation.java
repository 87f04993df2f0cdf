/*
 * Keeps the suspended state of FormService.sendForm: the form, the number and text locals, the
 * last resumed value, and the label.
 */
package app.checkout.form;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import cz.pridador.base.utils.form.model.data.Form;

/**
 * Coroutine continuation for {@link FormService#sendForm}.
 */
public final class SendFormContinuation extends ContinuationImpl {
    /**
     * These locals of sendForm are saved here before it suspends and are read back when it
     * resumes, so they keep their values.
     */
    public Form form;
    public Integer intValue;
    public Integer secondIntValue;
    public String text;
    public String secondText;
    public Object result;

    /** Suspension label; the high bit marks a resumed call. */
    public int label;

    public final FormService service;

    public SendFormContinuation(FormService service, ContinuationImpl continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stores the resumed value and sets the label's high bit, then re-enters sendForm with
        // this frame so it continues after the suspension.
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        return this.service.sendForm(null, null, null, null, null, null, this);
    }
}
