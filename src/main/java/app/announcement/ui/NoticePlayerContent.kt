/*
 * Wraps a NoticeCard in a swipe-to-dismiss box. The notice, colors, event message and callbacks
 * are bound at construction, so invoke only supplies the playback progress and the play and pause
 * controls.
 */
package app.announcement.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import navigation.reference.NavigationReference
import app.ui.message.EventMessage
import app.ui.message.Notice

internal class NoticePlayerContent(
    private val dismissAction: () -> Unit,
    private val notice: Notice,
    private val containerColor: Color,
    private val contentColor: Color,
    private val eventMessage: EventMessage,
    private val onSelect: (NavigationReference) -> Unit,
) {

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke(progress: Float, play: () -> Unit, pause: () -> Unit) {
        // confirmValueChange returns true for every value, so no swipe is refused. Only a
        // start-to-end swipe also runs dismissAction.
        val state = rememberSwipeToDismissBoxState(
            confirmValueChange = { value ->
                if (value == SwipeToDismissBoxValue.StartToEnd) {
                    dismissAction()
                }
                true
            }
        )
        // Only start-to-end swiping is enabled, and the background is empty, so nothing is drawn
        // behind the card as it slides.
        SwipeToDismissBox(
            state = state,
            backgroundContent = {},
            enableDismissFromStartToEnd = true,
            enableDismissFromEndToStart = false,
        ) {
            NoticeCard(
                notice,
                pause,
                play,
                progress,
                containerColor,
                contentColor,
                eventMessage,
                dismissAction,
                onSelect,
            )
        }
    }
}
