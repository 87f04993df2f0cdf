package app.catalog.dialog;

import kotlin.coroutines.Continuation;

public final class FlowContinuationB extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final InfoDialogSource processor;
    public Object result;
    public int label;

    public FlowContinuationB(InfoDialogSource processor, Continuation continuation) {
        super(continuation);
        this.processor = processor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // loadInfoDialogFormattedText cannot resume from this frame (called again it would start
        // over with a null form), so its last step is done here: the submit call's response
        // becomes the data model.
        kotlin.ResultKt.throwOnFailure(obj);
        return new cz.pridador.base.api.dialog.api.model.data.InfoDialogFormattedTextData(
                (cz.pridador.base.api.dialog.api.model.response.InfoDialogFormattedText) obj);
    }
}
