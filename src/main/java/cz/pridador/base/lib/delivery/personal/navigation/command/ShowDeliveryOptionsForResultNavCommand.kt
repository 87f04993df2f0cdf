package cz.pridador.base.lib.delivery.personal.navigation.command

import cz.pridador.base.api.delivery.personal.navigation.model.data.DelPayOptions
import cz.pridador.base.utils.navigation.command.DialogSlideNavCommand
import execution.CommandExecutor

/**
 * Opens delivery and payment options in a sliding dialog; options are passed unchanged.
 */
class ShowDeliveryOptionsForResultNavCommand(
    private val options: DelPayOptions
) : DialogSlideNavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        open(executor, DelPayOptionsDestination(options))
    }

}
