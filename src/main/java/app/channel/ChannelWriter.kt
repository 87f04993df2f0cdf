package app.channel

import io.ktor.http.content.OutgoingContent.WriteChannelContent
import io.ktor.http.content.OutgoingContent
import io.ktor.utils.io.WriterScope

/**
 * Writes the wrapped content into the channel; the source must actually be a WriteChannelContent or the cast
 * throws.
 */
public class ChannelWriter(private val source: OutgoingContent) {
    public suspend fun writeTo(channel: WriterScope) {
        (source as WriteChannelContent).writeTo(channel.channel)
    }
}
