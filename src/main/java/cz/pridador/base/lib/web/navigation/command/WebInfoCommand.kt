/*
 * Dialog slide navigation command that opens a destination showing a title, an HTML message, an
 * optional positive button label and an optional result receiver.
 */
package cz.pridador.base.lib.web.navigation.command

import cz.pridador.base.lib.web.model.data.WebInfoParams
import cz.pridador.base.utils.navigation.command.DialogSlideNavCommand
import cz.pridador.base.utils.text.format.model.data.HtmlToBeFormatted
import app.navigation.destination.IndexedDestination
import app.resource.LocalizedText
import execution.CommandExecutor
import app.marker3.CollectorScope

public class WebInfoCommand(
    private val title: LocalizedText,
    private val message: HtmlToBeFormatted,
    private val positiveButtonLabel: LocalizedText?,
    private val resultReceiver: CollectorScope<Unit>?,
) : DialogSlideNavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        // The four constructor values go into WebInfoParams unchanged, and that object is wrapped
        // in an IndexedDestination. A null label or receiver is passed through as null.
        open(
            executor = executor,
            destination = IndexedDestination(
                3,
                WebInfoParams(
                    title = title,
                    message = message,
                    positiveButtonLabel = positiveButtonLabel,
                    resultReceiver = resultReceiver,
                ),
            ),
        )
    }
}
