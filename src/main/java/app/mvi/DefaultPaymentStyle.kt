package app.mvi

/**
 * The footer or action part of a screen state in its plain form: what a screen starts with and
 * goes back to while its content loads or has failed. It carries no data; see [ViewState].
 */
object DefaultPaymentStyle : ViewState()
