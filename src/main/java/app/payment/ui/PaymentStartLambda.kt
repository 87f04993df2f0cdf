package app.payment.ui

import cz.pridador.base.android.payment.ui.activity.PaymentActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine block that sends [key] to the activity's payment channel.
 */
fun PaymentStartLambda(
    activity: PaymentActivity,
    key: String,
): suspend CoroutineScope.() -> Unit = {
    activity.paymentChannel.send(key)
}
