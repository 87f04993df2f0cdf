package app.quickorder.payment

/** An event of the quick order flow: QuickOrderInitEvent or QuickOrderPaymentSelected. */
sealed class QuickOrderEvent
