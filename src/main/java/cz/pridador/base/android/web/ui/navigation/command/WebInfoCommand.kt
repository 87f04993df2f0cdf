/*
 * Shows a WebInfoDialog through the inherited open helper, passing the title, message, optional
 * button label and optional result callback to WebInfoParams in that order.
 */
package cz.pridador.base.android.web.ui.navigation.command

import text.NavMessage
import result.ResultCallback
import cz.pridador.base.lib.web.model.data.WebInfoParams
import cz.pridador.base.utils.navigation.command.DialogSlideNavCommand
import execution.CommandExecutor
import webinfo.WebInfoDialog

class WebInfoCommand(
    private val title: NavMessage,
    private val message: String,
    private val positiveButtonLabel: NavMessage?,
    private val resultReceiver: ResultCallback<Unit>?
) : DialogSlideNavCommand(){
    /**
     * Each execution builds a new dialog from the stored values.
     */
    override fun consumeExecute(executor: CommandExecutor) =
        open(executor, WebInfoDialog(WebInfoParams(
                        title,
                        message,
                        positiveButtonLabel,
                        resultReceiver
        )))
}
