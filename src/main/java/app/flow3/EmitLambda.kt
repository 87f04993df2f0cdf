package app.flow3

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import app.coroutines.flow.NullSentinel
import ui.text.font.FontLoadRequest
import app.ui.text.font.FontFileEntry
import io.ktor.client.plugins.Sender
import io.ktor.client.request.HttpRequestBuilder

// Suspend lambda bodies selected by kind: emits the pending value held in an ObjectRef
// (unwrapping the null sentinel) and clears it, loads a font file entry, or passes a
// request on through an interceptor chain.
internal class EmitLambda(private val receiver: Any?, private val value: Any?, private val kind: Int) {
    suspend fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // The cast assumes kind 0 is only built with an ObjectRef value and a
                // FlowCollector receiver; any other pairing throws ClassCastException.
                val ref = value as Ref.ObjectRef<Any?>
                val payload = ref.element
                // The sentinel stands for a real null, so downstream receives null rather than the
                // marker.
                val resolved = if (payload === NullSentinel.NULL) null else payload
                (receiver as FlowCollector<Any?>).emit(resolved)
                // Cleared only after emit returns, so if emit throws the pending value is still
                // held.
                ref.element = null
                Unit
            }
            1 -> (receiver as FontLoadRequest).load(value as FontFileEntry)
            else -> (receiver as Sender).execute(value as HttpRequestBuilder)
        }
    }
}
