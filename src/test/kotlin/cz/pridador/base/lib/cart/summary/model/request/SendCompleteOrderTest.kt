/*
 * Pins the JSON shape of the complete-order request in both directions.
 */
package cz.pridador.base.lib.cart.summary.model.request

import cz.pridador.base.api.cart.content.api.model.request.Consent
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class SendCompleteOrderTest {

    /**
     * Without encodeDefaults the untouched saveCard and basketConsents would be left out and the
     * expected string would not match.
     */
    private val json = Json { encodeDefaults = true }

    @Test
    fun orderRequestCarriesCardAndConsentsUnderTheirKeys() {
        val order = SendCompleteOrder(cardId = 7, deviceFingerprint = "fp", consents = listOf(Consent(3, true)))
        assertEquals(
            """{"cardId":7,"saveCard":true,"deviceFingerprint":"fp","consents":[{"consentId":3,"value":true}],"basketConsents":[]}""",
            json.encodeToString(SendCompleteOrder.serializer(), order),
        )
    }

    @Test
    fun orderRequestWithoutCardReadsBackWithDefaults() {
        // Keys missing from the input take the class defaults, here saveCard true and an empty
        // basketConsents.
        val order = json.decodeFromString(SendCompleteOrder.serializer(), """{"cardId":null,"deviceFingerprint":"fp"}""")
        assertEquals(null, order.cardId)
        assertEquals(true, order.saveCard)
        assertEquals(emptyList<Consent>(), order.basketConsents)
    }
}
