package cz.pridador.base.api.user.web.api.model.data

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import cz.pridador.base.api.user.web.api.model.response.AuthorizedUserNavigation as AuthorizedUserNavigationResponse

/** A signed-in user's navigation: each destination takes the server's action of its own entry (contact form, contact, cart...). */
class AuthorizedUserNavigationTest {

    @Test
    fun eachDestinationTakesTheActionOfItsOwnEntry() {
        val descriptor = AuthorizedUserNavigationResponse.serializer().descriptor
        // Every entry of the answer carries an action whose appLink names the entry.
        val body = (0 until descriptor.elementsCount).joinToString(",", "{", "}") {
            val name = descriptor.getElementName(it)
            "\"$name\": {\"appLink\": \"$name\", \"href\": \"/$name\"}"
        }
        val nav = AuthorizedUserNavigation(Json.decodeFromString(AuthorizedUserNavigationResponse.serializer(), body))

        assertEquals("contactForm", nav.contactForm.appLink)
        assertEquals("contact", nav.contact.appLink)
        assertEquals("basket", nav.cart.appLink)
        assertEquals("warrantyClaims", nav.complaints.appLink)
    }
}
