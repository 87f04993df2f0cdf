package cz.pridador.base.cart.content.model.data

import cz.pridador.base.api.cart.content.api.model.data.CartContentPrices
import cz.pridador.base.cart.content.model.response.CartItemsResponse
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The cart shown to the shopper, built from the server's cart answer: the prices to pay, only the active vouchers,
 * and the offered accessories without gaps or repeats.
 */
class CartContentTest {

    /** The settings the app's API client decodes with. */
    private val json = Json { ignoreUnknownKeys = true; isLenient = true; explicitNulls = false }

    private fun accessory(id: Int, name: String, rating: String = "") = """{"self":{"appLink":"product/$id"},"id":$id,
        |"name":"$name","priceInfoV3":{"mainPriceTag":{"primaryPrice":"99 Kč","priceType":0,"priceGroupType":0}}$rating}""".trimMargin()

    @Test
    fun theCartKeepsThePricesOnlyActiveVouchersAndEachAccessoryOnce() {
        val response = json.decodeFromString(
            CartItemsResponse.serializer(),
            """{"priceVat":"1 210 Kč","discount":"-10 Kč","pricePayAmt":1200.0,"price_pay":"1 200 Kč","canUseCoupon":true,
            |"vouchers":[{"Id":"A","Code":"SPRING","IsActive":true},{"Id":"B","Code":"OLD","IsActive":false}],
            |"orderAccessories":[${accessory(7, "Cable", ""","rating":4.5""")},null,${accessory(7, "Cable again")},${accessory(8, "Case")}]}""".trimMargin(),
        )

        val cart = CartContent(response, cartId = 5L)

        assertEquals(CartContentPrices("-10 Kč", "", "1 210 Kč", "1 200 Kč", 1200f), cart.prices)
        assertEquals(listOf("SPRING"), cart.discountVouchers.map { (it as DiscountVoucher).code })
        assertEquals(listOf(7 to "Cable", 8 to "Case"), cart.accessories.map { it.product.id to it.product.name })
        assertEquals(listOf(4.5f, 0f), cart.accessories.map { it.product.ratingStars })
    }
}
