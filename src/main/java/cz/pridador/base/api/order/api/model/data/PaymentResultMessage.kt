/*
 * Converts a payment result response into a title, message text and an optional Reason derived
 * from the response's type string.
 */
package cz.pridador.base.api.order.api.model.data

import cz.pridador.base.api.order.api.model.response.PaymentResultMessage as PaymentResultMessageResponse

data class PaymentResultMessage(
    val title: String,
    val messageText: String,
    val reason: Reason?
) {

    constructor(response: PaymentResultMessageResponse): this(
        title = response.title,
        messageText = response.message,
        reason = response.type.toReason()
    )
}

/**
 * Matching is exact and case-sensitive: "decline" gives DECLINE, "review" gives REVIEW, and any
 * other value, such as "Decline", gives null.
 */
fun String.toReason(): Reason? = when (this) {
    "decline" -> Reason.DECLINE
    "review" -> Reason.REVIEW
    else -> null
}
