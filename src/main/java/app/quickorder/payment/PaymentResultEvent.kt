package app.quickorder.payment

/** A payment result event: PaymentResultOnData, PaymentResultOnError or PaymentResultOnPayment. */
sealed class PaymentResultEvent
