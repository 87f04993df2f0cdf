/*
 * Answers availability questions for one integer status by checking it against fixed code sets. A
 * single code can match several checks at once.
 */
package cz.pridador.base.api.product.detail.api.model.general.data

class ProductDetailAvailabilityStatus(private val availabilityStatus: Int)
{

    fun isSaleOver(): Boolean {
        return availabilityStatus in SALE_IS_OVER_CODES
    }

    /**
     * Code 8 is also in CANNOT_BUY_AVAIL_STATUS_CODES, so canBuyOverCode and cannotBuy are both
     * true for it.
     */
    val canBuyOverCode: Boolean
        get() = availabilityStatus == 8

    val cannotBuyIndependently: Boolean
        get() = availabilityStatus == CANNOT_BUY_INDEPENDENTLY

    /**
     * @return true when product cannot be bought.
     */
    val cannotBuy: Boolean
        get() = availabilityStatus in CANNOT_BUY_AVAIL_STATUS_CODES

    fun isEmailOnlyWatchdogType() = availabilityStatus in EMAIL_ONLY_WATCHDOG_STATUS_CODES

    fun isPreOrder() = availabilityStatus == PRE_ORDER_STATUS_CODE

    companion object {
        /**
         * 40, 42 and 43 are also cannot-buy codes, but the pre-order code 41 is not, so cannotBuy
         * is false for 41.
         */
        private val EMAIL_ONLY_WATCHDOG_STATUS_CODES = intArrayOf(40, 42, 43)
        /**
         * -2 and -1 are also in the cannot-buy list, so isSaleOver implies cannotBuy.
         */
        private val SALE_IS_OVER_CODES = intArrayOf(-2, -1)
        private const val CANNOT_BUY_INDEPENDENTLY = 3
        private val CANNOT_BUY_AVAIL_STATUS_CODES = intArrayOf(
            -2,
            -1,
            0,
            CANNOT_BUY_INDEPENDENTLY,
            4,
            40,
            8,
            42,
            43,
            44,
            101,
            102,
            107,
        )
        private const val PRE_ORDER_STATUS_CODE = 41
    }
}
