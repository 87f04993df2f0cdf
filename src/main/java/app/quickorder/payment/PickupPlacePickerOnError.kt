package app.quickorder.payment

/**
 * Error event; equality delegates to the throwable's own equals, which for most exceptions is
 * identity.
 */
class PickupPlacePickerOnError(
    val throwable: Throwable
): PickupPlacePickerEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PickupPlacePickerOnError) return false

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
