/*
 * Opens a card-selection dialog destination that carries the optional cost-estimation reason and
 * the payment id.
 */
package cz.pridador.base.lib.paymentcard.list.navigation.command

import execution.CommandExecutor

import cz.pridador.base.lib.paymentcard.list.model.data.PaymentCardPickerParams
import cz.pridador.base.paymentcard.common.model.data.CostEstimationReason
import cz.pridador.base.utils.navigation.command.DialogSlideNavCommand

import app.navigation.destination4.ParamDestination

class ShowCardSelectionDialogCommand(
    private val reason: CostEstimationReason? = null,
    private val paymentId: Int,
) : DialogSlideNavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        // Both values travel together in PaymentCardPickerParams. The reason stays null unless the
        // caller passes one, while paymentId has no default and must always be supplied.
        open(executor, ParamDestination(3, PaymentCardPickerParams(reason, paymentId)))
    }
}
