/*
 * Passes the action's href to UrlOpener, shows an info message with the progress labels, and then
 * emits what the chat function returns for a do-nothing side effect.
 */
package app.downloadsettings

import app.deps.ActionDeps
import app.download.text.DownloadTexts
import app.ui.message.EventMessagePresenter
import app.ui.message.InfoEventMessage
import cz.pridador.base.utils.navigation.command.SideEffect
import kotlinx.coroutines.flow.FlowCollector
import timeoffset.intermediate.UrlOpener

internal class OpenHrefAction(
    private val deps: ActionDeps,
    private val params: Params
) {
    suspend operator fun invoke(collector: FlowCollector<Any>) {
        UrlOpener(deps.commandSource, params.action.href)
        (deps.presenter as EventMessagePresenter).showMessage(InfoEventMessage(DownloadTexts.progressLabels, null))
        // Runs after the message is shown, and passes the chat function's result on unchanged.
        collector.emit(
            deps.chatFunction.invoke(SideEffect.doNothing())
        )
    }
}
