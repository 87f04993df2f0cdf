/*
 * Shows an OK info popup with an empty title and the download manager message, then suspends until
 * the user answers it. Only a confirmed answer leads to emitting the system download manager
 * settings command. Any other answer ends the call with nothing more emitted.
 */
package app.downloadsettings

import app.alza.promo.newEmptyHolder
import app.command.CommandSource
import app.download.text.DownloadTexts
import app.resource.LabelFactory
import app.resource.LabelFactory.fromString
import app.marker3.PopupConfirmed
import app.router.MarkerApi
import cz.pridador.base.api.dialog.api.model.InfoPopupParams
import cz.pridador.base.lib.dialog.navigation.command.InfoPopupCommand
import cz.pridador.base.lib.downloader.navigation.command.SystemDownloadManagerSettingsCommand
import kotlinx.coroutines.flow.FlowCollector

internal class DownloadSettingsGarvoRa(
    private val router: MarkerApi.Router,
    private val commandSource: CommandSource
) {
    suspend operator fun invoke(collector: FlowCollector<Any>) {
        // Empty holder handed to the popup, which fills it with the answer that await reads below.
        val popup = newEmptyHolder<Any>()
        collector.emit(
            InfoPopupCommand(
                InfoPopupParams.Ok(
                    LabelFactory.fromString(""),
                    InfoPopupParams.MessageType.TypeStringResource(DownloadTexts.downloadManagerMessages),
                    InfoPopupParams.PopupStyle.Default,
                    false,
                    popup
                )
            )
        )

        // Suspends until the popup is answered
        if (popup.await() is PopupConfirmed) {
            collector.emit(SystemDownloadManagerSettingsCommand())
        }
    }
}
