/*
 * Saves spayd through the factory and opens a chooser around the generic image intent, listing the
 * spayd intents first and then the image intents as extra choices. If saveQrCode returns null, the
 * factory's notice source shows a processing error and nothing is started.
 */
package cz.pridador.base.lib.order.utils

import android.content.Intent
import execution.CommandExecutor
import app.dispatch.AuthUri
import app.errors.ErrorMessages
import app.intent.payment.TransferPaymentFactory
import app.ui.message.ErrorEventMessage
import cz.pridador.base.utils.navigation.command.SideEffect

class PayViaBankAppResolverGetPaymentTypeLambdaInlinedSideEffectClosure10x1(
    private val factory: TransferPaymentFactory,
    private val spayd: String,
    private val genericImageIntent: (AuthUri) -> Intent,
    private val imageIntents: (AuthUri) -> Collection<Intent>,
    private val spaydIntents: () -> Collection<Intent>
) : SideEffect() {
    override fun consumeExecute(executor: CommandExecutor) {
        // The null branch returns early, so neither intent lambda runs and no chooser opens
        // without a saved URI.
        val authUri = factory.saveQrCode(spayd) ?: run {
            factory.noticeSource.showMessage(ErrorEventMessage(ErrorMessages.processingError, null))
            return
        }
        val intent = Intent.createChooser(genericImageIntent(authUri), "")
        // Android shows EXTRA_INITIAL_INTENTS ahead of the chooser's own targets, and the array
        // keeps the order spayd intents, then image intents.
        intent.putExtra(
            Intent.EXTRA_INITIAL_INTENTS,
            spaydIntents().plus(imageIntents(authUri)).toTypedArray()
        )
        return executor.activity.startActivity(intent)
    }
}
