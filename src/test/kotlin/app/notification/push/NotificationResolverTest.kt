/*
 * Feeds push data maps to a NotificationResolver through `parse` and checks the notification built
 * or the null returned for a dropped push. The signed-in user is always the one with login "jan",
 * action resolution succeeds only for the orders link, and the log fake stores every throwable so
 * a test can count dropped pushes. Pushes marked as legacy go through the
 * NotificationResourceMapper and its shopping-list handler instead of the action path.
 */
package app.notification.push

import actionresolving.ActionResolvingProvider
import app.eventlog.EventLogHelper
import app.language.Language
import app.notification.NotificationResourceMapper
import app.router.auth.UserRepository
import app.shoppinglist.ShoppingListNotificationHandler
import country.Czechia
import cz.pridador.base.api.log.event.api.model.EventLogParams
import cz.pridador.base.api.notification.api.model.data.NotificationData
import cz.pridador.base.api.user.common.api.model.AuthShared
import cz.pridador.base.api.user.common.api.model.Authorization
import cz.pridador.base.api.user.common.api.model.Authorized
import cz.pridador.base.api.user.common.api.model.UserTokens
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.action.model.data.AppActionResult
import cz.pridador.base.utils.navigation.command.ClearBackStackCommand
import cz.pridador.base.utils.navigation.command.SideEffect
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import shoppinglistnavigation.ShoppingListNavigationRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** How a push's data map becomes the notification shown to the signed-in user, or is dropped. */
class NotificationResolverTest {

    private val user = object : Authorized {
        override val login = "jan"
        // Reading the tokens throws, so these pushes must be resolved without them.
        override val userTokens: UserTokens get() = throw UnsupportedOperationException()
        override val userId = 1
        override val name = "Jan"
        override val identification = "1"
        override val country = Czechia
        override val userLocale = Language.Czech
    }

    private val users = object : UserRepository {
        // A fresh flow already holding Authorized, so the resolver always sees the user as signed
        // in.
        override fun getAuthorizationState(): StateFlow<Authorization<AuthShared>> =
            MutableStateFlow(Authorization.Authorized(user))
    }

    /** Only the orders link resolves to a screen. */
    private val actions = object : ActionResolvingProvider() {
        override fun canHandle(action: AppAction) = true
        // Any other link becomes an Error result, which the resolver treats as an unusable push.
        override suspend fun execute(action: AppAction): AppActionResult =
            if (action.appLink == "shopapp://orders") AppActionResult.Navigation(ClearBackStackCommand())
            else AppActionResult.Error(IllegalArgumentException(action.appLink))
    }

    /**
     * One entry per log call, holding its throwable or null.
     */
    private val logged = mutableListOf<Throwable?>()
    private val log = object : EventLogHelper {
        override fun log(params: EventLogParams, throwable: Throwable?) { logged += throwable }
        override fun logError(params: EventLogParams, throwable: Throwable?) { logged += throwable }
    }

    /** The shopping-list handler resolves legacy messages of category 16 only. */
    private val legacyHandler = ShoppingListNotificationHandler(object : ShoppingListNavigationRouter {
        override fun toShoppingLists(): SideEffect = ClearBackStackCommand()
    })

    /**
     * Created as an anonymous subclass with an empty body; the default Json instance is passed in.
     */
    private val resolver = object : NotificationResolver(users, actions, log, NotificationResourceMapper(listOf(legacyHandler)), Json) {}

    /**
     * Blocks on the suspending parse; the second argument is the same fixed string for every call.
     */
    private fun parse(vararg entries: Pair<String, String?>) = runBlocking { resolver.parseNotification(mapOf(*entries), "key") }

    /** A push with an onClick action is shown with its texts and action, unless it names another user's login. */
    @Test
    fun anActionPushIsShownToItsUserOnly() {
        val push = arrayOf("title" to "Order sent", "body" to "On its way", "onClick" to """{"appLink":"shopapp://orders"}""",
            "channel_id" to "orders", "analytics_label" to "sent")
        // The login matches the signed-in user, so the push is shown.
        val shown = parse("login" to "jan", *push)!!
        assertEquals("Order sent", shown.title)
        assertEquals("On its way", shown.text)
        assertEquals("orders", shown.channelId)
        // An action push yields Common data carrying the parsed onClick action and the
        // analytics_label value.
        val data = shown.data as NotificationData.Common
        assertEquals("shopapp://orders", data.action.appLink)
        assertEquals("sent", data.analyticsLabel)
        // Without a login the result is the same: a missing login is not treated as a mismatch.
        assertEquals(shown, parse(*push))
        // A different login drops the push.
        assertNull(parse("login" to "eva", *push))
    }

    /** A legacy message (type 3) is built by the resource mapper from its category and target. */
    @Test
    fun aLegacyMessageIsBuiltFromItsCategoryAndTarget() {
        // Type "3" marks a legacy message: cat acts as the mapper's type, oid as the target, hdr
        // as the title and msg as the text, so the id is 10000 + 16 + 42 = 10058.
        val shown = parse("type" to "3", "cat" to "16", "oid" to "42", "hdr" to "Hello", "msg" to "Text")!!
        assertEquals(10000 + 16 + 42, shown.identifier)
        assertEquals("Hello", shown.title)
        assertEquals("Text", shown.text)
        // Without cat no handler resolves it, so nothing is shown.
        assertNull(parse("type" to "3", "oid" to "42"))
    }

    /** Pushes with nothing to show, a malformed action or an action that cannot be resolved are dropped and logged. */
    @Test
    fun unusablePushesAreDroppedAndLogged() {
        // No title, so dropped although the action is valid.
        assertNull(parse("onClick" to """{"appLink":"shopapp://orders"}"""))
        assertNull(parse("title" to "T", "onClick" to "not json"))
        // Valid JSON, but the link resolves to Error.
        assertNull(parse("title" to "T", "onClick" to """{"appLink":"shopapp://unknown"}"""))
        // Each of the three dropped pushes logs exactly once.
        assertEquals(3, logged.size)
    }
}
