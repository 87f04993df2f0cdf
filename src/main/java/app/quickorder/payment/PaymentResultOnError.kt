package app.quickorder.payment

/**
 * Payment-result error; equality delegates to the throwable, so distinct exception instances
 * usually differ.
 */
class PaymentResultOnError(
    val throwable: Throwable
): PaymentResultEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentResultOnError) return false

        if (throwable != other.throwable) return false

        return true
    }

    override fun hashCode(): Int {
        return throwable.hashCode()
    }

    override fun toString(): String {
        return "OnError(throwable=$throwable)"
    }
}
