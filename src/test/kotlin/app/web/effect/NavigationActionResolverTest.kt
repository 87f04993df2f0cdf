/*
 * Calls NavigationActionResolver either with the web page's JSON message or with a UrlInfo. Behind
 * it is an ActionResolvingProvider stub that accepts every action, records it, and returns one
 * fixed navigation command, or an error when the appLink is "broken". Tests check four things: the
 * Result holds that same command; the recorded action carries the message's appLink and href; a
 * webView action gives null without reaching the provider; and both malformed JSON and provider
 * errors come back as failed Results.
 */
package app.web.effect

import actionresolving.ActionResolvingProvider
import cz.pridador.base.api.web.api.model.data.ResolveUrlInfoActionForNavigationParams
import cz.pridador.base.api.web.api.model.data.UrlInfo
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.action.model.data.AppActionResult
import cz.pridador.base.utils.navigation.command.FinishCommand
import cz.pridador.base.utils.navigation.command.SideEffect
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * A link tapped in the shop's web page: the page's navigation message (or a resolved URL info) becomes the
 * command of its in-app action, a "webView" action stays in the web view, and every failure comes back as a result.
 */
class NavigationActionResolverTest {

    /**
     * A single instance compared with assertSame, so the resolver has to pass the provider's
     * command through unchanged.
     */
    private val command: SideEffect = FinishCommand()
    /**
     * Also checked by identity in the last assertion.
     */
    private val failure = IllegalStateException("no such page")
    private val resolved = mutableListOf<AppAction>()
    private val actions = object : ActionResolvingProvider() {
        // Accepting every action means any action the resolver forwards ends up in execute and
        // gets recorded.
        override fun canHandle(action: AppAction) = true
        override suspend fun execute(action: AppAction): AppActionResult {
            resolved += action
            // The "broken" appLink yields Error wrapping failure; any other appLink yields
            // Navigation(command).
            return if (action.appLink == "broken") AppActionResult.Error(failure) else AppActionResult.Navigation(command)
        }
    }
    /**
     * The resolver gets a Json that skips keys the models do not declare.
     */
    private val resolver = NavigationActionResolver(actions, Json { ignoreUnknownKeys = true })

    @Test
    fun thePagesMessageAndAResolvedUrlLeadToTheirActionsCommand() = runBlocking {
        // The action is nested under "action", next to a string id.
        val message = """{"id": "7", "action": {"appLink": "productDetail", "href": "https://shop.test/api/p/5", "name": "Phone"}}"""
        val fromMessage = resolver(ResolveUrlInfoActionForNavigationParams.AppActionStringParams(message))
        assertSame(command, fromMessage.getOrThrow())
        assertEquals("productDetail", resolved.single().appLink)
        assertEquals("https://shop.test/api/p/5", resolved.single().href)

        val category = AppAction.dummy(appLink = "category")
        // Only the action is checked on the provider's side; the UrlInfo numbers are not asserted.
        val fromUrl = resolver(ResolveUrlInfoActionForNavigationParams.UrlInfoParams(UrlInfo(category, 2, 11)))
        assertSame(command, fromUrl.getOrThrow())
        assertEquals(category, resolved.last())
    }

    @Test
    fun aWebViewActionStaysInThePageAndFailuresAreReturnedNotThrown() = runBlocking {
        val stay = resolver(ResolveUrlInfoActionForNavigationParams.AppActionStringParams(
            """{"id": "1", "action": {"appLink": "webView", "href": "https://shop.test/help"}}"""))
        // Success with no command, which means the link stays in the web view.
        assertNull(stay.getOrThrow())
        // The webView action never reached the provider.
        assertTrue(resolved.isEmpty())

        // A message without "action" fails to decode, and the failure is returned rather than
        // thrown.
        val malformed = resolver(ResolveUrlInfoActionForNavigationParams.AppActionStringParams("""{"id": "1"}"""))
        assertTrue(malformed.isFailure)
        val refused = resolver(ResolveUrlInfoActionForNavigationParams.UrlInfoParams(UrlInfo(AppAction.dummy("broken"), null, null)))
        // The provider's exception instance itself is expected back, not a wrapper.
        assertSame(failure, refused.exceptionOrNull())
    }
}
