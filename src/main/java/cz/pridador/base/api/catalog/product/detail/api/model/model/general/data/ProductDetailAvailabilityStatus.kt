/*
 * Interprets an integer availability code by checking it against fixed codes: single values for
 * buy code, independent purchase and pre-order, and array lookups for watchdog, sale-over and
 * disabled add-to-cart.
 */
package cz.pridador.base.api.catalog.product.detail.api.model.model.general.data

/**
 * Wrapper for product availability status codes, e.g. in-stock, out-of-stock, sale-is-over ...
 */
class ProductDetailAvailabilityStatus(private val availabilityStatus: Int) {
    companion object {
        private const val CANNOT_BUY_INDEPENDENTLY = 3
        private const val PRE_ORDER_STATUS_CODE = 41
        private val EMAIL_ONLY_WATCHDOG_STATUS_CODES = intArrayOf(40, 42, 43)
        /**
         * Codes -2 and -1 are also in the cannot-buy list, so isSaleOver being true implies
         * cannotBuy.
         */
        private val SALE_IS_OVER_CODES = intArrayOf(-2, -1)

        // Codes when Add to cart should be disabled
        private val CANNOT_BUY_AVAIL_STATUS_CODES = intArrayOf(-2, -1, 0, 3, 4, 40, 8, 42, 43, 44, 101, 102, 107)
    }

    val canBuyOverCode: Boolean
        // Possible to buy over buy code
        get() = availabilityStatus == 8

    /**
     * Codes 3, 8, 40, 42 and 43 are also checked elsewhere, so for example code 8 makes both
     * canBuyOverCode and cannotBuy true; pre-order code 41 is not in this list.
     */
    val cannotBuy: Boolean
        get() = CANNOT_BUY_AVAIL_STATUS_CODES.any { it == availabilityStatus }

    val cannotBuyIndependently: Boolean
        get() = availabilityStatus == CANNOT_BUY_INDEPENDENTLY

    fun isEmailOnlyWatchdogType(): Boolean {
        return EMAIL_ONLY_WATCHDOG_STATUS_CODES.any { it == availabilityStatus }
    }

    fun isPreOrder(): Boolean {
        return availabilityStatus == PRE_ORDER_STATUS_CODE
    }

    fun isSaleOver(): Boolean {
        return SALE_IS_OVER_CODES.any { it == availabilityStatus }
    }
}
