/*
 * Decodes server JSON with the response serializer, wraps it in the domain DeliveryAddress and
 * checks how the numeric type maps to AddressType and how null texts come out.
 */
package cz.pridador.base.api.user.web.api.model.data

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import cz.pridador.base.api.user.web.api.model.response.DeliveryAddress as DeliveryAddressResponse

/** A user's delivery address from the server: its kind (entered, from an order, from a gift) comes from the answer's type. */
class DeliveryAddressTest {

    /**
     * The default Json settings reject any key the response class does not declare.
     */
    private fun read(body: String) = DeliveryAddress(Json.decodeFromString(DeliveryAddressResponse.serializer(), body))

    @Test
    fun theKindComesFromTheTypeAndMissingTextsBecomeEmpty() {
        // Type 2 maps to ADDRESS_FROM_GIFT, and the null deliveryfirm comes out as an empty firm.
        val gift = read("""{"id": 1, "deliveryfirm": null, "deliveryname": "Jan", "deliverystreet": "Main 1", "deliverycity": "Brno",
            "deliveryzipcode": "60200", "deliveryphone": null, "deliverynote": null, "type": 2}""")
        assertEquals(AddressType.ADDRESS_FROM_GIFT, gift.type)
        assertEquals("", gift.firm)
        assertEquals("60200", gift.zipCode)

        val entered = read("""{"id": 5012, "deliveryfirm": "Shop", "deliveryname": "Eva", "deliverystreet": "Side 2", "deliverycity": "Praha",
            "deliveryzipcode": "11000", "deliveryphone": "+420800123456", "deliverynote": "gate", "type": 0}""")
        assertEquals(AddressType.ADDRESS_USER_SPECIFIED, entered.type)

        // Every field null, the type included: the kind falls back to UNKNOWN.
        val untyped = read("""{"id": 0, "deliveryfirm": null, "deliveryname": null, "deliverystreet": null, "deliverycity": null,
            "deliveryzipcode": null, "deliveryphone": null, "deliverynote": null, "type": null}""")
        assertEquals(AddressType.UNKNOWN, untyped.type)
    }
}
