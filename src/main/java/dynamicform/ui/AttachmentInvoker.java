/*
 * Wraps a callback and an attachment into a no-argument function, so the attachment can be handed
 * over later; invoking it calls the callback with the stored attachment and returns Unit.
 */
package dynamicform.ui;

import kotlin.Unit;

import cz.pridador.base.dynamicform.model.data.DynamicFormValue;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AttachmentInvoker implements Function0 {
    public final int switching_field;
    public final Function1 callback;
    public final DynamicFormValue.Attachment attachment;

    public AttachmentInvoker(Function1 function1, DynamicFormValue.Attachment attachment, int i) {
        this.switching_field = i;
        this.callback = function1;
        this.attachment = attachment;
    }

    @Override
    public final Object invoke() {
        // Both branches make the same call, so the value of switching_field does not change what
        // invoke does.
        switch (this.switching_field) {
            case 0:
                this.callback.invoke(this.attachment);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.attachment);
                return Unit.INSTANCE;
        }
    }
}
