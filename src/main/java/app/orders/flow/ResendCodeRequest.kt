package app.orders.flow

/** Asks for the two-factor code of the SMS with [smsId] to be sent again. */
data class ResendCodeRequest(val smsId: Int)
