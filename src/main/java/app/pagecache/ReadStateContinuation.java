/*
 * Continuation frame for ChannelOps.readChunk that keeps the remaining count, position, channel,
 * sink, source and resume result across a suspension. On resume it calls readChunk again with
 * itself as the continuation.
 */
package app.pagecache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.io.ByteSource;

import io.ktor.utils.io.k0_2;
import io.ktor.utils.io.s0_2;

public final class ReadStateContinuation extends ContinuationImpl {
    public long remaining;
    public k0_2 byteChannel;
    public s0_2 sink;
    public long position;
    public ByteSource source;
    public Object result;
    public int label;

    public ReadStateContinuation(Continuation $completion) {
        super($completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit of label to flag the frame as resumed, while the lower bits keep the
        // saved state.
        this.label |= Integer.MIN_VALUE;
        return ChannelOps.readChunk(null, null, null, null, 0L, this);
    }
}
