/*
 * Two small extensions: one wraps a callback in a Listener and attaches it tagged or untagged
 * depending on tag, the other wraps a ByteReadChannel in ChannelWrapper.
 */
package app.ui2

import dispatch.FallbackHolder
import dispatch.Listener
import io.ktor.utils.io.ByteReadChannel
import tagging.Tag
import wiring.ChannelWrapper

fun FallbackHolder.registerListener(
    tag: Tag? = null,
    callback: (Any?) -> Unit
) {
    when (tag) {
        null -> attachListener(Listener(callback))
        else -> attachTaggedListener(tag, Listener(callback))
    }
}

fun ByteReadChannel.wrap(): ChannelWrapper {
    return ChannelWrapper(3, this)
}
