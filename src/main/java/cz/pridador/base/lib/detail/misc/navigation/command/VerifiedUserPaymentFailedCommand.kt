/*
 * Shows a payment-failed destination built from the params. It chooses between the dialog-slide
 * open and switch calls by which params variant it was given.
 */
package cz.pridador.base.lib.detail.misc.navigation.command

import cz.pridador.base.api.detail.misc.navigation.model.data.verifieduserpayment.VerifiedUserPaymentFailedParams
import cz.pridador.base.utils.navigation.command.DialogSlideNavCommand
import execution.CommandExecutor
import app.navigation.destination4.ParamDestination

class VerifiedUserPaymentFailedCommand(private val params: VerifiedUserPaymentFailedParams) : DialogSlideNavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        // For deep link we need to open it
        // Otherwise just switch
        when (params) {
            is VerifiedUserPaymentFailedParams.DeepLink -> open(executor, ParamDestination(0, params))
            else -> switch(executor, ParamDestination(0, params))
        }
    }
}
