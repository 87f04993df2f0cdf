/*
 * Side effect that ends the payment flow by recording a SUCCESS result in the payment result
 * holder. It does not navigate and never uses the executor it receives.
 */
package cz.pridador.base.lib.payment.navigation.command

import cz.pridador.base.lib.payment.model.general.PaymentResultStatus
import cz.pridador.base.utils.navigation.command.SideEffect
import execution.CommandExecutor
import app.afterorder.payment.PaymentResultHolder

class FinishPaymentFlowCommand(
    private val paymentResultManager: PaymentResultHolder,
) : SideEffect() {

    override fun consumeExecute(executor: CommandExecutor) {
        paymentResultManager.setPaymentResult(PaymentResultStatus.SUCCESS)
    }
}
