/*
 * Keeps the state of a suspended ErrorHandlerHolder.decodeChannel call, including the channel and
 * type info it works on, and re-enters decodeChannel when resumed.
 */
package app.decoding;

import kotlin.coroutines.Continuation;
import errorhandling.ErrorHandlerHolder;
import io.ktor.util.reflect.TypeInfo;

import io.ktor.utils.io.ByteReadChannel;

public final class DecodeResumeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ByteReadChannel channel;
    public TypeInfo decoder;
    public Object result;
    public int label;

    public DecodeResumeContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Only this continuation carries state into the re-entered call; the other arguments are
        // null.
        return ErrorHandlerHolder.decodeChannel(null, null, null, null, this);
    }
}
