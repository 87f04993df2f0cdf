// Stands in for the unserved SignalR hub client library (on ktor): an invocation message.
package wa1

import kotlinx.serialization.json.JsonArray

/**
 * A SignalR invocation (message type 1): the hub method [target] called with [arguments], as the
 * JSON hub protocol carries them. [invocationId] is set only when the caller waits for a completion.
 */
class g1_2(
    val target: String,
    val arguments: JsonArray,
    val invocationId: String? = null,
) {
    override fun toString(): String = "InvocationMessage(target=$target, arguments=$arguments)"
}
