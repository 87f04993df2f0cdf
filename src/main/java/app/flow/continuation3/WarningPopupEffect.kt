/*
 * coroutineScope returns only after every started task has finished, so exactly one ConfirmIntent
 * is emitted per invocation, after all results are in.
 */
package app.flow.continuation3

import app.mvi.ConfirmIntent
import app.mvi.UiMarker
import app.ui.content.SuspendTask
import camera.pipeline.SessionHolder
import cz.pridador.base.api.dialog.api.model.InfoPopupParams
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector

// Runs the task for all given items and emits a warning popup when any of the
// results is a failure, otherwise a no-op side effect.
class WarningPopupEffect(
    private val parent: SessionHolder,
    private val ids: List<*>,
) {
    suspend operator fun invoke(collector: FlowCollector<UiMarker>) {
        // The cast assumes each deferred value is a Result. Failures wrapped in Result stay
        // values, but an exception thrown by a task propagates from awaitAll and nothing is
        // emitted.
        val results = coroutineScope(
            SuspendTask(ids, parent)
        ).awaitAll() as List<Result<*>>
        // A single failure is enough, so three successes and one failure still emit the warning.
        if (results.any { it.isFailure }) {
            val popup = cz.pridador.base.lib.dialog.navigation.command.InfoPopupCommand(
                InfoPopupParams.Close(
                    app.localization2.ListStrings.buyAll,
                    InfoPopupParams.MessageType.TypeStringResource(
                        app.localization2.ListStrings.someItemsNotAdded,
                    ),
                    InfoPopupParams.PopupStyle.Warning,
                )
            )
            collector.emit(ConfirmIntent(popup))
        } else {
            val effect = cz.pridador.base.utils.navigation.command.SideEffect.doNothing()
            collector.emit(ConfirmIntent(effect))
        }
    }
}
