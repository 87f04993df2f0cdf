/*
 * Saves spayd through the factory, then starts the first image intent for the saved URI directly.
 * A null save and an exception from building or starting the intent both show a processing error,
 * but only the exception case attaches a cause.
 */
package cz.pridador.base.lib.order.utils

import android.content.Intent
import execution.CommandExecutor
import app.dispatch.AuthUri
import app.common.util.ErrorHandler
import app.errors.ErrorMessages
import app.intent.payment.TransferPaymentFactory
import app.ui.message.ErrorEventMessage
import cz.pridador.base.utils.navigation.command.SideEffect

class PayViaBankAppResolverGetPaymentTypeLambdaInlinedSideEffectClosure7x1(
    private val factory: TransferPaymentFactory,
    private val spayd: String,
    private val imageIntents: (AuthUri) -> List<Intent>
) : SideEffect() {
    override fun consumeExecute(executor: CommandExecutor) {
        // This branch is outside the try below, so a save failure is reported without a cause.
        val authUri = factory.saveQrCode(spayd) ?: run {
            factory.noticeSource.showMessage(ErrorEventMessage(ErrorMessages.processingError, null))
            return
        }
        // Only the lambda call and startActivity are guarded, so the exception becomes the cause
        // of the shown error.
        try {
            return executor.activity.startActivity(imageIntents(authUri).firstOrNull())
        } catch (e: Exception) {
            factory.noticeSource.showMessage(
                ErrorEventMessage(ErrorHandler.withCause(ErrorMessages.processingError, e), null)
            )
        }
    }
}
