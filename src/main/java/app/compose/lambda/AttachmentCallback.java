/*
 * Wraps a one-argument callback and an Attachments object as a no-argument function that, when
 * run, reads the attachments' blob value and passes it to the callback.
 */
package app.compose.lambda;

import cz.pridador.base.api.dynamicform.navigation.model.Attachments;
import cz.pridador.base.utils.form.model.data.Value;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AttachmentCallback implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final Attachments attachments;

    public AttachmentCallback(Function1 function1, Attachments attachments, int i) {
        this.kind = i;
        this.callback = function1;
        this.attachments = attachments;
    }

    @Override
    public final Object invoke() {
        Function1 function1 = this.callback;
        Attachments attachments = this.attachments;
        // Both kinds take the same path, so kind does not change the outcome; the value is read on
        // each call, not at construction, and Unit is returned.
        switch (kind) {
            case 0:
                Value.BlobAttachmentValue value = attachments.getValue();
                function1.invoke(value);
                return Unit.INSTANCE;
            default:
                Value.BlobAttachmentValue value2 = attachments.getValue();
                function1.invoke(value2);
                return Unit.INSTANCE;
        }
    }
}
