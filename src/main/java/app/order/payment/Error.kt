/*
 * Payment effect carrying a failure's resource state plus a notice flag.
 */
package app.order.payment

import app.resourcestate.ResourceStateBase

internal data class Error(
    val exceptionData: ResourceStateBase,
    val showNotice: Boolean,
) : PaymentEffect
