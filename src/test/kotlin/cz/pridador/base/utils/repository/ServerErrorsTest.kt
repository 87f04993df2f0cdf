/*
 * Checks how createApiRepositoryException maps an HTTP status to an ApiRepositoryException
 * subtype. Also checks how the Authorization helpers turn an unauthorized state into null or into
 * LoginRequiredException.
 */
package cz.pridador.base.utils.repository

import cz.pridador.base.api.user.common.api.model.Authorization
import cz.pridador.base.api.user.common.api.model.authorizedOrNull
import cz.pridador.base.api.user.common.api.model.authorizedOrThrow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

/** How a server's error status and a visitor's state reach the code that called the server. */
class ServerErrorsTest {

    @Test
    fun theStatusPicksTheFailureKindAndTheUrlIsKeptForDebugging() {
        // The third argument, the request URL, becomes the exception's debugMessage.
        val notFound = createApiRepositoryException(404, "Not here", "https://shop.test/api/item")
        assertTrue(notFound is ApiRepositoryException.NotFound)
        assertEquals("https://shop.test/api/item", notFound.debugMessage)
        assertTrue(createApiRepositoryException(429, "Busy", "u") is ApiRepositoryException.TooManyRequests)
        // 418 gets no subtype of its own, so it falls into UnspecifiedServerError.
        assertTrue(createApiRepositoryException(418, "Odd", "u") is ApiRepositoryException.UnspecifiedServerError)
    }

    @Test
    fun aVisitorsStateFailsWithLoginRequired() {
        // Unauthorized carries a value too, but neither helper hands it out.
        val visitor: Authorization<String> = Authorization.Unauthorized("visitor")
        assertNull(visitor.authorizedOrNull())
        assertThrows(LoginRequiredException::class.java) { visitor.authorizedOrThrow() }
        // Authorized gives back its wrapped value unchanged.
        assertEquals("user", Authorization.Authorized("user").authorizedOrThrow())
    }
}
