/*
 * Continuation frame for ChannelOps.readEof that keeps a ReadBuffer and the resume result across
 * suspension. On resume it calls readEof again, passing itself.
 */
package app.pagecache;

import app.buffer.ReadBuffer;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.EOFException;

public final class EofReadContinuation extends ContinuationImpl {
    public ReadBuffer buffer;
    public Object result;
    public int label;

    public EofReadContinuation(Continuation $completion) {
        super($completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit of label to flag the frame as resumed, while the lower bits keep the
        // saved state.
        this.label |= Integer.MIN_VALUE;
        return ChannelOps.readEof(null, this);
    }
}
