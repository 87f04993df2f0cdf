/*
 * Runs NotificationMsg values through a NotificationResourceMapper that has one shopping-list
 * handler, checking how the notification identifier is computed and when no resource is built at
 * all.
 */
package app.notification

import cz.pridador.base.api.notification.api.model.data.NotificationMsg
import cz.pridador.base.utils.navigation.command.ClearBackStackCommand
import cz.pridador.base.utils.navigation.command.SideEffect
import app.shoppinglist.ShoppingListNotificationHandler
import shoppinglistnavigation.ShoppingListNavigationRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** How a push message becomes a shown notification and which id it gets. */
class NotificationResourceMapperTest {

    /** The shopping-list handler resolves messages of type 16 only and leaves the id to the mapper. */
    private val handler = ShoppingListNotificationHandler(object : ShoppingListNavigationRouter {
        // The route is never followed here; it only satisfies the handler's constructor.
        override fun toShoppingLists(): SideEffect = ClearBackStackCommand()
    })

    /**
     * Positional order: type, target, header, body, two nulls, icon URL and the show flag.
     */
    private fun message(type: Int, target: String, show: Boolean = true) =
        NotificationMsg(type, target, "Header", "Body", null, null, "https://shop.test/icon.png", show)

    @Test
    fun theIdComesFromTheTypeAndANumericTargetCutToSixDigitsWhenLong() {
        val mapper = NotificationResourceMapper(listOf(handler))
        val resource = mapper.buildResource(message(16, "123"))!!
        // Identifier is 10000 plus the type plus the numeric target: 10000 + 16 + 123 = 10139.
        assertEquals(10000 + 16 + 123, resource.identifier)
        assertEquals("Body", resource.text)
        assertEquals("https://shop.test/icon.png", resource.largeIconUrl)
        // The ten-digit target is cut to its first six digits, 123456, giving 10000 + 16 + 123456
        // = 133472.
        assertEquals(10000 + 16 + 123456, mapper.buildResource(message(16, "1234567890"))!!.identifier)
        // An empty target adds nothing, leaving 10016.
        assertEquals(10000 + 16, mapper.buildResource(message(16, ""))!!.identifier)
    }

    @Test
    fun nothingIsShownUnlessAHandlerResolvesItAndTheMessageAsksToBeShown() {
        val mapper = NotificationResourceMapper(listOf(handler))
        // Type 3 has no handler here, so no resource is built.
        assertNull(mapper.buildResource(message(3, "123")))
        // Type 16 resolves, but show false still yields null.
        assertNull(mapper.buildResource(message(16, "123", show = false)))
    }
}
