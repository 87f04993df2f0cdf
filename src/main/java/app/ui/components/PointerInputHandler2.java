package app.ui.components;

import app.ui.content.PointerInputBlock;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.coroutines2.TapGestureCalls;

/**
 * Pointer input handler that passes the captured mode and handler to a
 * [PointerInputBlock] run in the pointer input scope.
 */
public final class PointerInputHandler2 implements PointerInputEventHandler {
    public final int mode;
    public final kotlin.jvm.functions.Function1 handler;

    public PointerInputHandler2(int mode, kotlin.jvm.functions.Function1 handler) {
        this.mode = mode;
        this.handler = handler;
    }

    /**
     * Wraps mode and handler in a PointerInputBlock and hands it to TapGestureCalls.detectTapGestures with the receiver and
     * continuation.
     */
    @Override
    public Object invoke(androidx.compose.ui.input.pointer.PointerInputScope receiver, kotlin.coroutines.Continuation continuation) {
        Object result = TapGestureCalls.detectTapGestures(receiver, null, null, new PointerInputBlock(receiver, this.mode, this.handler, 7), continuation, 7);
        // A suspended result is returned as is so the caller can resume it. Any other result
        // collapses to Unit.INSTANCE.
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
    }
}
