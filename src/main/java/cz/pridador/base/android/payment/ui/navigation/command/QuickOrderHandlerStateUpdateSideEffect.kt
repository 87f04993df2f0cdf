/*
 * Updates the quick-order handler kept in the activity intent under the "flowControlKey" extra.
 * When that extra decodes to a QuickOrderHandler, it is replaced by a new QuickOrderHandler that
 * carries the given order id. If the extra is missing or holds another PaymentResultHandler, the
 * intent is left unchanged.
 */
package cz.pridador.base.android.payment.ui.navigation.command

import bundlecodec.decodeFromBundle
import bundlecodec.encodeToBundle
import app.version.BundleConverter
import cz.pridador.base.utils.navigation.command.SideEffect
import execution.CommandExecutor
import parcelformat.ParcelFormat.Default
import app.order.serialization.PaymentResultHandler
import app.order.serialization.QuickOrderHandler

public class QuickOrderHandlerStateUpdateSideEffect(
    private val orderId: String
) : SideEffect() {

    override fun consumeExecute(executor: CommandExecutor) {
        val bundleExtra = executor.activity.intent.getBundleExtra("flowControlKey")
        val format = Default
        val handler = if (bundleExtra != null) {
            // The extra is decoded and re-encoded with the same Default format and the base
            // PaymentResultHandler type, so readers of this extra decode it as the base type and
            // the is-check below picks the subtype.
            decodeFromBundle(BundleConverter(format), bundleExtra, PaymentResultHandler::class)
        } else {
            null
        }
        if (handler is QuickOrderHandler) {
            with(executor.activity.intent) {
                putExtra(
                    "flowControlKey",
                    encodeToBundle(
                        BundleConverter(format),
                        QuickOrderHandler(orderId),
                        PaymentResultHandler::class
                    )
                )
            }
        }
    }
}
