/*
 * Flow collector that hides the software keyboard whenever a Boolean is emitted, whatever its
 * value. The kind field picks a branch, but both branches only unbox the value and then reach the
 * same hide call.
 */
package app.box2box.ui;

import androidx.compose.ui.platform.SoftwareKeyboardController;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class CallbackEmitter implements FlowCollector {
    public final int kind;
    public final SoftwareKeyboardController callback;

    public CallbackEmitter(SoftwareKeyboardController callback, int i) {
        this.kind = i;
        this.callback = callback;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                ((Boolean) obj).booleanValue();
                break;
            default:
                ((Boolean) obj).booleanValue();
                break;
        }
        // A null controller is allowed, and emit then finishes with Unit without hiding anything;
        // a non-Boolean value fails with ClassCastException earlier, before this point.
        SoftwareKeyboardController callback = this.callback;
        if (callback != null) {
            callback.hide();
        }
        return Unit.INSTANCE;
    }
}
