package app.cart.handlers

import cartapi.BuyCommonRepository

internal class BuyCommonHandler(
    private val repository: BuyCommonRepository,
    private val variant: Int,
) : AbstractBuyCommonHandler(variant != BUY_COMMON_VARIANT_IN_LINE) {

    override fun getRepository() = repository

    private companion object {
        // Only this variant stays on the current screen; every other one opens the cart.
        const val BUY_COMMON_VARIANT_IN_LINE = 1
    }
}
