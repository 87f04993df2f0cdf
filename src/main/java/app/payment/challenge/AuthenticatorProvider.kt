/*
 * Shared base for authenticator providers: it decodes a Base64 JSON challenge token into a
 * Challenge, and each subclass implements createAuthenticator for a directory server id.
 */
package app.payment.challenge

import app.cache.ResultWrapper
import com.adyen.threeds2.exception.SDKNotInitializedException
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import kotlinx.serialization.json.Json
import org.json.JSONException

abstract class AuthenticatorProvider {

    /**
     * Extra keys in the token are skipped, but missing Challenge fields still throw.
     */
    private val json: Json =
        Json(Json.Default) { ignoreUnknownKeys = true }

    @OptIn(ExperimentalEncodingApi::class)
    fun decodeChallenge(encodedChallengeToken: String): Challenge {
        val decodedToken = Base64.decode(encodedChallengeToken).decodeToString()

        return json.decodeFromString(Challenge.serializer(), decodedToken)
    }

    @Throws(SDKNotInitializedException::class, JSONException::class)
    abstract fun createAuthenticator(directoryServerId: String): ResultWrapper
}
