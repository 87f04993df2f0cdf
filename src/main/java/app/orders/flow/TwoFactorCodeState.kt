package app.orders.flow

/**
 * The two-factor code the user has typed so far, one string per digit, for the SMS with [smsId];
 * sent on when the code is submitted or a digit changes.
 */
data class TwoFactorCodeState(val smsId: Int, val code: List<String>)
