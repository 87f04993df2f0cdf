package app.quickorder.payment

/**
 * Action carrying a failure; equality uses the throwable's equals, usually identity.
 */
class QuickOrderError2(
   val throwable: Throwable
): QuickOrderAction() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QuickOrderError2) return false

        if (throwable != other.throwable) return false

        return true
    }

    override fun hashCode(): Int {
        return throwable.hashCode()
    }

    override fun toString(): String {
        return "Error(throwable=$throwable)"
    }
}
