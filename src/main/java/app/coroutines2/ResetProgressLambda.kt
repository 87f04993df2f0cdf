/*
 * Suspend pointer handler that waits for a first down and then a drag start. It returns quietly if
 * no drag starts. Once a drag starts it resets progress and offset, sets dragging, and follows the
 * drag with a BririNo built from onFrame. When drag returns true, it consumes any moved changes in
 * the latest event and calls onCompleted.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.coroutines2

import app.gallery.AnimationResetAction
import app.ui.components.DragGestureHandler
import app.pointer.ProgressItemUtils
import app.pointer.ProgressScope
import app.progress.ProgressItems
import app.cart2.BririNo
import kotlin.coroutines.cancellation.CancellationException

class ResetProgressLambda(
    private val progressState: NavReferentialState,
    private val onCompleted: AnimationResetAction,
    private val items: ProgressItems,
    private val onFrame: DragGestureHandler
) : suspend (ProgressScope) -> Unit {
    override suspend fun invoke(scope: ProgressScope) {
        try {
            val down = DetailBodyContent.awaitFirstDown(scope)
            val start = DragGestures.awaitDragStart(scope, down.id) ?: return
            // The reset happens only after a drag start is confirmed, so a press that never
            // becomes a drag keeps the previous progress and offset.
            progressState.progress.update(0)
            progressState.offset.update(0.0f)
            progressState.dragging.value = true
            if (DragGestures.drag(scope, start.id, BririNo(23, onFrame))) {
                // Consume the moved changes left over from the finished drag
                val changes = scope.eventState.latestEvent.changes
                for (i in changes.indices) {
                    val change = changes[i]
                    if (ProgressItemUtils.positionChanged(change)) {
                        change.consume()
                    }
                }
                onCompleted.invoke()
            }
        } catch (exception: CancellationException) {
            throw exception
        }
    }
}
