/*
 * Continuation frame for PageReader.readPage that keeps the read state, channel, buffer and
 * session, plus the resume result, across a suspension. On resume it calls readPage again with
 * itself as the continuation.
 */
package app.pagecache;

import app.buffer.ReadBuffer;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.swipe.SwipeSession;

import io.ktor.utils.io.ByteReadChannel;

public final class PageReadContinuation extends ContinuationImpl {
    public PageReadState state;
    public ByteReadChannel channel;
    public ReadBuffer buffer;
    public SwipeSession session;
    public Object result;
    public int label;

    public PageReadContinuation(Continuation $completion) {
        super($completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit of label to flag the frame as resumed, while the lower bits keep the
        // saved state.
        this.label |= Integer.MIN_VALUE;
        return PageReader.readPage(null, null, null, this);
    }
}
