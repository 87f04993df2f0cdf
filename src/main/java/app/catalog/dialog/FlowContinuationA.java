package app.catalog.dialog;

import kotlin.coroutines.Continuation;

public final class FlowContinuationA extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final InfoDialogSource processor;
    public Object result;
    public int label;

    public FlowContinuationA(InfoDialogSource processor, Continuation continuation) {
        super(continuation);
        this.processor = processor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells loadInfoDialog this frame is resuming, so it continues instead of
        // starting over.
        this.label |= Integer.MIN_VALUE;
        // The null argument is ignored on resume; progress comes from this frame's label.
        return this.processor.loadInfoDialog(null, this);
    }
}
