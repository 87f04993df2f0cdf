/*
 * Saves spayd through the factory and shares the resulting URI as an image via a system chooser
 * with ACTION_SEND. If saving returns null, a processing error is shown and nothing is started.
 */
package cz.pridador.base.lib.order.utils

import android.content.ClipData
import android.content.Intent
import execution.CommandExecutor
import app.errors.ErrorMessages
import app.intent.payment.TransferPaymentFactory
import app.ui.message.ErrorEventMessage
import app.ui2.toUri
import cz.pridador.base.utils.navigation.command.SideEffect

class PayViaBankAppResolverGetPaymentTypeLambdaInlinedSideEffectClosure11x1(
    private val factory: TransferPaymentFactory,
    private val spayd: String
) : SideEffect() {
    override fun consumeExecute(executor: CommandExecutor) {
        val authUri = factory.saveQrCode(spayd) ?: run {
            factory.noticeSource.showMessage(ErrorEventMessage(ErrorMessages.processingError, null))
            return
        }

        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            // The same converted URI goes both into EXTRA_STREAM and into the clip data on the
            // line below.
            putExtra(Intent.EXTRA_STREAM, authUri.toUri())
            type = "image/*"
            // The read grant applies to the intent's data and clip data, not to extras, so it
            // covers the URI only because clipData is also set below.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            clipData = ClipData.newRawUri("", authUri.toUri())
        }
        return executor.activity.startActivity(Intent.createChooser(shareIntent, ""))
    }
}
