/*
 * Continuation frame for ChannelOps.writeChunk that keeps the ByteSource and the resume result. On
 * resume it calls writeChunk again with itself as the continuation.
 */
package app.pagecache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.io.ByteSource;

public final class WriteContinuation extends ContinuationImpl {
    public ByteSource source;
    public Object result;
    public int label;

    public WriteContinuation(Continuation $completion) {
        super($completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit of label to flag the frame as resumed.
        this.label |= Integer.MIN_VALUE;
        return ChannelOps.writeChunk(null, null, this);
    }
}
