/*
 * Decodes one fixed summary JSON, with only delivery visibility and the pickup-places block
 * varying, and checks the domain QuickOrderSummary built from it. Place JSON comes from small
 * builders, so each case only states which favorite and regular places exist and which of them are
 * selected. The checks cover the chosen delivery, the NoDelivery cases, the delivery-type mapping,
 * stored payment methods and item types.
 */
package cz.pridador.base.lib.payment.model.quickorder.data

import cz.pridador.base.lib.payment.model.quickorder.response.QuickOrderSummary as QuickOrderSummaryResponse
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The quick-order dialog built from the server's summary: which pickup place the order goes to (a selected favorite,
 * then a selected regular place, else the first favorite), the payment methods with their stored cards, the items.
 */
class QuickOrderSummaryTest {

    /** The settings the app's API client decodes with. */
    private val json = Json { ignoreUnknownKeys = true; isLenient = true; explicitNulls = false }

    /**
     * deliveryId is derived from the id's hash masked to 0..255, giving each place some integer
     * without another parameter; deliveryType defaults to 1.
     */
    private fun place(id: String, selected: Boolean, type: Int = 1) = """{"id":"$id","deliveryId":${id.hashCode() and 0xff},
        |"parcelShopId":7,"gpsPosition":{"latitude":50.0,"longitude":14.4},"name":"Place $id","isSelected":$selected,
        |"deliveryType":$type,"isDelayed":false}""".trimMargin()

    /**
     * Favorites go under favoritePlaces and regular places under pickupPlaces, each as a value
     * array next to a self link.
     */
    private fun places(favorites: List<String>, regular: List<String>) = """{"favoritePlaces":{"self":{"href":"f"},
        |"value":[${favorites.joinToString()}]},"pickupPlaces":{"self":{"href":"p"},"value":[${regular.joinToString()}]}}""".trimMargin()

    /**
     * A null pickupPlaces is written as the JSON literal null. The body holds items of type 8 and
     * 99 and one selected card method with two stored methods, only the first with card details.
     */
    private fun summary(deliveriesVisible: Boolean, pickupPlaces: String?) = QuickOrderSummary(
        json.decodeFromString(
            QuickOrderSummaryResponse.serializer(),
            """{"isDeliveriesVisible":$deliveriesVisible,"isVouchersEnabled":true,"totalPrice":120.0,
            |"totalPriceWithoutVat":99.0,"totalPriceFormatted":"120 Kč","subscriptionType":"none",
            |"orderFinishAction":{"appLink":"finish"},"orderUpdateAction":{"appLink":"update"},
            |"items":[{"id":5,"name":"Cable","buyInfo":{"count":2},"price":60.0,"totalPrice":120.0,
            |"totalPriceFormatted":"120 Kč","type":8},{"id":6,"name":"Odd","buyInfo":{"count":1},"price":0.0,
            |"totalPrice":0.0,"totalPriceFormatted":"0 Kč","type":99}],
            |"paymentMethods":[{"id":3,"name":"Card","isPaymentCardPayment":true,"isSelected":true,"price":0.0,
            |"storedPaymentMethods":[{"tokenId":"11","isSelected":true,"paymentCardDetails":{"maskedCardNumber":"**** 1234",
            |"expireDate":"12/30","icon":"visa"}},{"tokenId":"12","isSelected":false}]}],
            |"personalPickupPlaces":$pickupPlaces}""".trimMargin(),
        ),
    )

    /**
     * Casts to SelectedPickupPlace, so a NoDelivery result fails the test with ClassCastException.
     */
    private fun QuickOrderSummary.placeId() = (delivery as QuickOrderDelivery.SelectedPickupPlace).place.id

    @Test
    fun theOrderGoesToTheSelectedFavoriteThenTheSelectedPlaceElseTheFirstFavorite() {
        // Both a favorite (F2) and a regular place (P1) are selected, and the favorite wins.
        val selectedBoth = summary(true, places(listOf(place("F1", false), place("F2", true)), listOf(place("P1", true))))
        assertEquals("F2", selectedBoth.placeId())
        assertEquals("P2", summary(true, places(listOf(place("F1", false)), listOf(place("P1", false), place("P2", true)))).placeId())
        assertEquals("F1", summary(true, places(listOf(place("F1", false)), listOf(place("P1", false)))).placeId())
        // With no favorites and nothing selected, the first regular place is taken.
        assertEquals("P1", summary(true, places(emptyList(), listOf(place("P1", false), place("P2", false)))).placeId())
        // the wire's delivery type is an index into the known types, an unknown one is UNKNOWN
        assertEquals(QuickOrderDeliveryType.entries[1], (selectedBoth.delivery as QuickOrderDelivery.SelectedPickupPlace).place.deliveryType)
        // Place X with type 9 comes out as UNKNOWN.
        assertEquals(QuickOrderDeliveryType.UNKNOWN, QuickOrderPickupPlace(json.decodeFromString(
            cz.pridador.base.lib.payment.model.quickorder.response.QuickOrderPickupPlace.serializer(), place("X", true, 9))).deliveryType)
    }

    @Test
    fun hiddenOrMissingDeliveriesMeanNoDelivery() {
        // Hidden deliveries give NoDelivery even when a favorite is selected.
        assertEquals(QuickOrderDelivery.NoDelivery, summary(false, places(listOf(place("F1", true)), emptyList())).delivery)
        assertEquals(QuickOrderDelivery.NoDelivery, summary(true, null).delivery)
        assertEquals(QuickOrderDelivery.NoDelivery, summary(true, places(emptyList(), emptyList())).delivery)
    }

    @Test
    fun paymentMethodsKeepTheirSelectionAndStoredCardsAndItemsTheirType() {
        val summary = summary(false, null)
        val method = summary.paymentMethods.single()
        // the order is submitted with the method the server marked as selected
        assertTrue(method.isSelected)
        // The stored method with paymentCardDetails becomes StoredCard with those fields; the one
        // without them becomes Other.
        assertEquals(
            listOf(
                QuickOrderStoredPaymentMethod.StoredCard("11", true, "**** 1234", "12/30", "visa"),
                QuickOrderStoredPaymentMethod.Other("12", false),
            ),
            method.storedPaymentMethods,
        )
        // The method's JSON has no priceFormatted, which comes out as an empty string.
        assertEquals("", method.priceFormatted)
        // The body has no vouchers key, which gives an empty list even though isVouchersEnabled is
        // true.
        assertEquals(emptyList<QuickOrderVoucher>(), summary.vouchers)
        assertEquals(listOf(QuickOrderItemType.Discount, QuickOrderItemType.Commodity), summary.items.map { it.type })
    }
}
