/*
 * Resumption state for a suspended AttachmentUploader.upload call, keeping the resumed value, a
 * label and the uploader to call back.
 */
package app.feedback.upload;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final AttachmentUploader this$0;

    public StepContinuation(AttachmentUploader attachmentUploader, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = attachmentUploader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of this continuation
        this.label |= Integer.MIN_VALUE;
        // Calls upload again with null for both value arguments and this continuation as the last
        // one.
        return this.this$0.upload(null, null, this);
    }
}
