package app.identity.logout

import app.dispatch.AuthUri
import auth.callback.AuthCommandResult
import auth.callback.CallbackDeferred
import auth.callback.CallbackFailure
import auth.callback.CallbackUrl
import cz.pridador.base.lib.identity.model.auth.data.EndSessionResult
import cz.pridador.base.utils.navigation.command.ClearBackStackCommand
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** How the logout page's answer (the auth tab's outcome) becomes the end-session result the logout acts on. */
class CallbackResultHandlerTest {

    private fun handle(result: AuthCommandResult, state: String = "s1") =
        runBlocking { CallbackResultHandler().handleCallback(CallbackParams(state, result)).getOrThrow() }

    private fun redirect(query: String) = CallbackUrl(AuthUri.parse("shopapp://logout?$query"))

    /** The redirect ends the session only when it brings back the state that was sent; a provider error wins. */
    @Test
    fun theRedirectSucceedsOnlyWithTheSentStateAndReportsTheProvidersError() {
        assertEquals(EndSessionResult.Success, handle(redirect("state=s1")))
        assertEquals("state_mismatch", (handle(redirect("state=other")) as EndSessionResult.Error).code)
        assertEquals(
            EndSessionResult.Error("access_denied", "User refused", null),
            handle(redirect("error=access_denied&error_description=User%20refused&state=other")),
        )
    }

    /** A closed tab cancels, a failure to show it is a presentation error, and a deferred tab keeps the state. */
    @Test
    fun theOtherOutcomesMapToCancelledErrorAndDeferred() {
        assertEquals(EndSessionResult.Cancelled, handle(AuthCommandResult.Cancelled))
        val failure = IllegalStateException("no browser")
        assertEquals(EndSessionResult.Error("presentation_error", "no browser", failure), handle(CallbackFailure(failure)))
        val open = ClearBackStackCommand()
        assertEquals(EndSessionResult.Deferred("s1", open), handle(CallbackDeferred(open)))
    }
}
