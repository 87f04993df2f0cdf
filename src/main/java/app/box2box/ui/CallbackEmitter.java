package app.box2box.ui;

import androidx.compose.ui.platform.c3_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class CallbackEmitter implements FlowCollector {
    public final int kind;
    public final c3_2 callback;

    public CallbackEmitter(c3_2 callback, int i) {
        this.kind = i;
        this.callback = callback;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        // Both branches only unbox the value, so a null or non-Boolean value throws here before
        // the callback runs.
        switch (this.kind) {
            case 0:
                ((Boolean) obj).booleanValue();
                break;
            default:
                ((Boolean) obj).booleanValue();
                break;
        }
        c3_2 callback = this.callback;
        // The callback is optional; when it is null, emitting still completes normally.
        if (callback != null) {
            ((androidx.compose.ui.platform.b2_2) callback).a();
        }
        return Unit.INSTANCE;
    }
}
