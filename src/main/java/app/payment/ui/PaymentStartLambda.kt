@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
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
