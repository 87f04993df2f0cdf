/*
 * Turns a flow failure into one replacement value emitted to the given collector, with the integer
 * variant fixed at construction choosing its type. Most variants wrap the throwable through
 * ErrorHandler. Variants 27 and 28 handle only EOFException and rethrow any other throwable, and
 * an unlisted variant falls to the else branch.
 */
package app.productdetail4

import app.config9.StreamEndMessage
import app.common.util.ErrorHandler
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.json.Json
import java.io.EOFException

/**
 * Handler for a failed flow: emits a replacement value built from the [Throwable].
 * [variant] selects which value is emitted.
 */
class CatchEmitter(private val variant: Int) {

    /**
     * The collector is typed Any so each branch can emit a different type, and the caller must
     * accept whatever its variant produces.
     */
    suspend operator fun invoke(collector: FlowCollector<Any>, throwable: Throwable) {
        // Only the listed numbers have their own branch; variant 12, for example, goes to else.
        when (variant) {

            // Variant 10 alone uses the discussion-specific conversion.
            10 -> collector.emit(
                app.common2.DiscussionPostsErrorState(
                    ErrorHandler.toDiscussionError(throwable)
                )
            )

            14 -> collector.emit(app.requests.RequestFailed(ErrorHandler.toError(throwable)))
            15 -> collector.emit(app.loads.LoadFailed(ErrorHandler.toError(throwable)))
            16 -> collector.emit(app.loads.FetchFailed(ErrorHandler.toError(throwable)))

            20 -> collector.emit(
                app.status.ErrorState(ErrorHandler.toError(throwable))
            )

            21 -> collector.emit(app.actions.ActionFailed(ErrorHandler.toError(throwable)))
            22 -> collector.emit(app.actions.UpdateFailed(ErrorHandler.toError(throwable)))

            23 -> collector.emit(
                app.constants2.ErrorState(ErrorHandler.toError(throwable))
            )

            27 -> {
                // End of stream: emit a default message terminated by the record separator.
                if (throwable is EOFException) {
                    val payload = StreamEndMessage()
                    // The StreamEndMessage is freshly constructed, so the output carries only its
                    // default field values.
                    val jsonStr = Json.Default.encodeToString(
                        StreamEndMessage.serializer(),
                        payload
                    ) + "\u001E"
                    // Unlike the other branches, this emits UTF-8 bytes rather than an object.
                    collector.emit(jsonStr.toByteArray(Charsets.UTF_8))
                } else throw throwable
            }

            // Same handling as variant 27.
            28 -> {
                if (throwable is EOFException) {
                    val payload = StreamEndMessage()
                    val jsonStr = Json.Default.encodeToString(
                        StreamEndMessage.serializer(),
                        payload
                    ) + "\u001E"
                    collector.emit(jsonStr.toByteArray(Charsets.UTF_8))
                } else throw throwable
            }

            else -> collector.emit(
                xe1.j1_2.l(Unit, throwable)
            )
        }
    }
}
