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
        this.label |= Integer.MIN_VALUE;
        // loadInfoDialog cannot resume from this frame (called again it would start over with a
        // null form), so its last step is done here: the submit call's response becomes the
        // data model.
        kotlin.ResultKt.throwOnFailure(obj);
        return new cz.pridador.base.api.dialog.api.model.data.InfoDialog(
                (cz.pridador.base.api.dialog.api.model.response.InfoDialog) obj);
    }
}
