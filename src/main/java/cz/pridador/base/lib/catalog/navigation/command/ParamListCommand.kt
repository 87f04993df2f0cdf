/*
 * Opens ParamDestination 8 with the given ParamListParams as a sliding dialog, using the
 * DialogSlideNavCommand open call instead of a plain navigate.
 */
package cz.pridador.base.lib.catalog.navigation.command

import app.navigation.destination4.ParamDestination
import execution.CommandExecutor
import cz.pridador.base.api.catalog.navigation.model.ParamListParams
import cz.pridador.base.utils.navigation.command.DialogSlideNavCommand

class ParamListCommand(
    private val params: ParamListParams
) : DialogSlideNavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        open(executor, ParamDestination(8, params))
    }
}
