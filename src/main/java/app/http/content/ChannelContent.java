/*
 * Base class for outgoing content that writes its body into a Ktor byte channel through a
 * suspending call.
 */
package app.http.content;

import kotlin.coroutines.Continuation;
import io.ktor.utils.io.ByteWriteChannel;

public abstract class ChannelContent extends OutgoingContent {
    public abstract Object writeTo(ByteWriteChannel channel, Continuation continuation);
}
