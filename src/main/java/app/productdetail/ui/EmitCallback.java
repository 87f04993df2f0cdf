/*
 * Flow collector that turns every emitted item into the same callback.a(0) call, whatever kind is
 * set. The item is only cast and never read.
 */
package app.productdetail.ui;

public final class EmitCallback implements kotlinx.coroutines.flow.FlowCollector {

    public final int kind;

    public final c4.a_2 callback;

    public EmitCallback(c4.a_2 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        // Kinds 0 and default require a Boolean item and kind 1 requires a Unit. Any other type
        // fails the cast before the callback runs. emit returns Unit without suspending.
        switch (kind) {
            case 0: {
                ((Boolean) value).getClass();
                callback.a(0);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                kotlin.Unit unit = (kotlin.Unit) value;
                callback.a(0);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                ((Boolean) value).getClass();
                callback.a(0);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
