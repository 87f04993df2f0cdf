package app.channel

import io.ktor.http.content.OutgoingContent.WriteChannelContent as g_2
import io.ktor.http.content.OutgoingContent as h_2
import io.ktor.utils.io.WriterScope as v0_2

/**
 * Writes the wrapped content into the channel; the source must actually be a g_2 or the cast
 * throws.
 */
public class ChannelWriter(private val source: h_2) {
    public suspend fun writeTo(channel: v0_2) {
        (source as g_2).writeTo(channel.channel)
    }
}
