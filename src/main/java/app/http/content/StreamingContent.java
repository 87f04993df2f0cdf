/*
 * Outgoing content of unknown length whose body comes from a suspending writer lambda, which is
 * called with the target channel. writeTo passes the channel and continuation to that lambda and
 * reports either suspension or completion back to the caller.
 */
package app.http.content;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import io.ktor.http.ContentType;
import app.ui.content.MultiStateSuspendLambda;
import io.ktor.utils.io.ByteWriteChannel;
import kotlin.Unit;

public final class StreamingContent extends ChannelContent {
    public final MultiStateSuspendLambda channelWriter;
    public final ContentType contentType;

    public StreamingContent(MultiStateSuspendLambda multiStateSuspendLambda, ContentType contentType2) {
        this.channelWriter = multiStateSuspendLambda;
        this.contentType = contentType2;
    }

    @Override
    public final Long getContentLength() {
        // No length is known before the writer runs, so null is returned.
        return null;
    }

    @Override
    public final ContentType getContentType() {
        return this.contentType;
    }

    @Override
    public final Object writeTo(ByteWriteChannel channel, Continuation continuation) {
        Object invoke = this.channelWriter.invoke(channel, continuation);
        // If the writer suspends, its COROUTINE_SUSPENDED marker is passed up so the caller
        // suspends too. Any other result is replaced by Unit.
        return invoke == CoroutineSingletons.COROUTINE_SUSPENDED ? invoke : Unit.INSTANCE;
    }
}
