package app.decoding;

import app.coroutines.Continuation;
import app.error.ErrorHandlerHolder;
import app.typeinfo.TypeInfo;

import io.ktor.utils.io.u_2;

/**
 * Resume frame for ErrorHandlerHolder.decodeChannel, keeping channel and decoder live across the
 * suspension.
 */
public final class DecodeResumeContinuation extends Continuation {
    public u_2 channel;
    public TypeInfo decoder;
    public Object result;
    public int label;

    public DecodeResumeContinuation(app.suspend.Continuation continuation) {
        super(continuation);
    }

    @Override // app.coroutines.Continuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Null arguments are expected on resume; the saved state is read from this frame.
        return ErrorHandlerHolder.decodeChannel(null, null, null, null, this);
    }
}
