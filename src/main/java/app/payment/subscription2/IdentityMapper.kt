/*
 * Returns its input unchanged for every kind; the two shared instances are passed to KeyedItemList
 * when payment method lists are rebuilt.
 */
package app.payment.subscription2

class IdentityMapper(val kind: Int) : (Any?) -> Any? {

    override fun invoke(entry: Any?): Any? = when (kind) {
        0 -> entry
        else -> entry
    }

    companion object {
        @JvmField
        val PASS_THROUGH: IdentityMapper = IdentityMapper(0)

        @JvmField
        val PASS_THROUGH_SECOND: IdentityMapper = IdentityMapper(1)
    }
}
