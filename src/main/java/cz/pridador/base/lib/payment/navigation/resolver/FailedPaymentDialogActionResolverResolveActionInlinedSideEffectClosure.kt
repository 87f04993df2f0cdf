/*
 * Side effect that shows the failed-payment popup and then records the payment as FAILED. The
 * popup gets the dialog's title and message as localized text, plus its alternative action. When
 * the dialog has no type, the Decline type is used. The result is written through the resolver's
 * payment result manager only after the popup command has executed.
 */
package cz.pridador.base.lib.payment.navigation.resolver

import cz.pridador.base.api.dialog.api.model.InfoDialogType
import cz.pridador.base.api.dialog.api.model.data.InfoDialog
import cz.pridador.base.lib.dialog.navigation.command.InfoWithActionPopupCommand
import cz.pridador.base.lib.payment.model.general.PaymentResultStatus
import cz.pridador.base.utils.navigation.command.SideEffect
import execution.CommandExecutor
import resolver.FailedPaymentDialogActionResolver
import app.resource.LocalizedText

class FailedPaymentDialogActionResolverResolveActionInlinedSideEffectClosure(
    private val resolver: FailedPaymentDialogActionResolver,
    private val dialogInfo: InfoDialog
) : SideEffect() {
    override fun consumeExecute(executor: CommandExecutor) {
        InfoWithActionPopupCommand(
            LocalizedText(dialogInfo.title),
            LocalizedText(dialogInfo.message),
            dialogInfo.alternativeAction,
            dialogInfo.type ?: InfoDialogType.Decline,
        ).execute(executor)
        resolver.paymentResultManager.setPaymentResult(PaymentResultStatus.FAILED)
    }
}
