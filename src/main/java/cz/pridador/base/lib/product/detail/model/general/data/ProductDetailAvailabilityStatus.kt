/*
 * Wraps a numeric availability status and answers yes/no checks by comparing it with fixed codes
 * and code sets, which overlap, so several flags can hold at once.
 */
package cz.pridador.base.lib.product.detail.model.general.data

class ProductDetailAvailabilityStatus(
    private val availabilityStatus: Int,
) {

    companion object {
        private const val CANNOT_BUY_INDEPENDENTLY = 3
        private const val PRE_ORDER_STATUS_CODE = 41
        private val EMAIL_ONLY_WATCHDOG_STATUS_CODES = intArrayOf(40, 42, 43)
        private val SALE_IS_OVER_CODES = intArrayOf(-2, -1)
        /**
         * Contains every sale-over and email-only watchdog code and CANNOT_BUY_INDEPENDENTLY, but
         * not PRE_ORDER_STATUS_CODE.
         */
        private val CANNOT_BUY_AVAIL_STATUS_CODES =
            intArrayOf(-2, -1, 0, CANNOT_BUY_INDEPENDENTLY, 4, 40, 8, 42, 43, 44, 101, 102, 107)
    }

    /**
     * Code 8 is also in CANNOT_BUY_AVAIL_STATUS_CODES, so status 8 makes this and cannotBuy both
     * true.
     */
    val canBuyOverCode: Boolean
        get() = availabilityStatus == 8

    val cannotBuy: Boolean
        get() = availabilityStatus in CANNOT_BUY_AVAIL_STATUS_CODES

    val cannotBuyIndependently: Boolean
        get() = availabilityStatus == CANNOT_BUY_INDEPENDENTLY

    val isEmailOnlyWatchdogType: Boolean
        get() = availabilityStatus in EMAIL_ONLY_WATCHDOG_STATUS_CODES

    val isPreOrder: Boolean
        get() = availabilityStatus == PRE_ORDER_STATUS_CODE

    val isSaleOver: Boolean
        get() = availabilityStatus in SALE_IS_OVER_CODES

}
