/*
 * Opens a ParamDestination on the executor when this dialog-slide command is consumed, carrying
 * the comparison group together with a collector typed for ComparisonProduct.
 */
package cz.pridador.base.lib.comparison.navigation.command

import execution.CommandExecutor
import cz.pridador.base.api.comparison.api.model.data.ComparisonGroup
import cz.pridador.base.api.comparison.api.model.data.ComparisonProduct
import cz.pridador.base.lib.comparison.model.data.PickProductInGroupParams
import cz.pridador.base.utils.navigation.command.DialogSlideNavCommand
import app.navigation.destination4.ParamDestination
import app.marker3.CollectorScope

class ComparisonPickCommand(
    private val group: ComparisonGroup,
    private val resultReceiver: CollectorScope<ComparisonProduct>,
) : DialogSlideNavCommand() {

    /**
     * The command does not read the receiver itself; it goes into PickProductInGroupParams with
     * the group, so the opened destination gets both in one params object.
     */
    override fun consumeExecute(executor: CommandExecutor) {
        open(
            executor,
            ParamDestination(
                12,
                PickProductInGroupParams(group, resultReceiver),
            ),
        )
    }
}
