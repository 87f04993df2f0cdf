/*
 * Saves spayd through the factory, then opens a chooser around the generic image intent for the
 * saved URI. The image intents are offered as initial choices. A null save shows a processing
 * error and stops.
 */
package cz.pridador.base.lib.order.utils

import android.content.Intent
import execution.CommandExecutor
import app.dispatch.AuthUri
import app.errors.ErrorMessages
import app.intent.payment.TransferPaymentFactory
import app.ui.message.ErrorEventMessage
import cz.pridador.base.utils.navigation.command.SideEffect

class PayViaBankAppResolverGetPaymentTypeLambdaInlinedSideEffectClosure9x1(
    private val factory: TransferPaymentFactory,
    private val spayd: String,
    private val genericImageIntent: (AuthUri) -> Intent,
    private val imageIntents: (AuthUri) -> Collection<Intent>
) : SideEffect() {
    override fun consumeExecute(executor: CommandExecutor) {
        val authUri = factory.saveQrCode(spayd) ?: run {
            factory.noticeSource.showMessage(ErrorEventMessage(ErrorMessages.processingError, null))
            return
        }
        // Both lambdas receive the same authUri, so the chooser's main intent and its extra
        // choices point at one saved file.
        val intent = Intent.createChooser(genericImageIntent(authUri), "")
        intent.putExtra(Intent.EXTRA_INITIAL_INTENTS, imageIntents(authUri).toTypedArray())
        return executor.activity.startActivity(intent)
    }
}
