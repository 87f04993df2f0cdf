/*
 * Starts the first intent from spaydIntents directly, with no chooser. Any exception thrown while
 * building the list or starting the activity, such as no activity being found, is caught and shown
 * as a processing error that carries the exception as its cause.
 */
package cz.pridador.base.lib.order.utils

import android.content.Intent
import execution.CommandExecutor
import app.common.util.ErrorHandler
import app.errors.ErrorMessages
import app.intent.payment.TransferPaymentFactory
import app.ui.message.ErrorEventMessage
import cz.pridador.base.utils.navigation.command.SideEffect

class PayViaBankAppResolverGetPaymentTypeLambdaInlinedSideEffectClosure6x1(
    private val spaydIntents: () -> List<Intent>,
    private val factory: TransferPaymentFactory
) : SideEffect() {
    override fun consumeExecute(executor: CommandExecutor) {
        try {
            return executor.activity.startActivity(spaydIntents().firstOrNull())
        } catch (e: Exception) {
            factory.noticeSource.showMessage(
                ErrorEventMessage(ErrorHandler.withCause(ErrorMessages.processingError, e), null)
            )
        }
    }
}
