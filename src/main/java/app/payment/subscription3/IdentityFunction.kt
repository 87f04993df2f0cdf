package app.payment.subscription3

// Key selectors that use the item itself as its key.
internal class IdentityFunction(
    private val mode: Int,
) : (Any?) -> Any? {
    /**
     * Every mode returns the item unchanged, so lists built with any of these instances key each
     * item by the item itself.
     */
    override fun invoke(p1: Any?): Any? =
        when (mode) {
            0 -> p1
            1 -> p1
            2 -> p1
            else -> p1
        }

    /**
     * Separate instances let each list level pass its own selector while keying the same way.
     */
    companion object {
        val FIRST_MODE = IdentityFunction(0)
        val SECOND_MODE = IdentityFunction(1)
        val THIRD_MODE = IdentityFunction(2)
        val FOURTH_MODE = IdentityFunction(3)
    }
}
