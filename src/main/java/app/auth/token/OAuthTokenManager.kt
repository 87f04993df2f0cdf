/*
 * Obtains, checks and renews OAuth tokens for the signed-in user against an OpenID Connect server.
 * Each grant path (password, federated, authorization code, refresh) builds a TokenRequest and
 * passes it to requestTokens. requestTokens loads the server's discovery document, calls the token
 * endpoint, and accepts the result only after issuer and signature checks pass. refreshSession
 * reads the current tokens from userRepository, refreshes them and writes the new pair back.
 * refreshIfExpiring either re-emits still-valid tokens on refreshedTokensFlow or triggers that
 * refresh. requestTokens, passwordLogin and the federated runBlockingWithTimeout let exceptions
 * escape; the other entry points return them as TokenRequestResult.Error.
 */
package app.auth.token

import app.fetch2.AuthServiceClient
import app.fetch2.LogoutRequestHandler
import app.permission.AppProvider
import common.asUrl
import cz.pridador.base.api.log.event.api.model.EventLogParams
import cz.pridador.base.api.user.common.api.model.UserTokens
import cz.pridador.base.api.user.common.api.model.authorizedOrNull
import app.identity.auth.OpenIdConfiguration
import cz.pridador.base.lib.identity.model.auth.data.TokenRequestResult
import cz.pridador.base.lib.identity.model.auth.request.LogoutReasonLog
import cz.pridador.base.lib.identity.model.auth.request.TokenRequest
import app.device.DeviceInfoProvider
import app.bottombar.KoinServiceProvider
import kotlinx.coroutines.Dispatchers
import app.eventlog.EventLogHelper
import app.identity.auth.OpenIdDiscoveryClient
import java.util.HashMap
import jwt.JwtPayload
import jwtparser.parseJwt
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.time.Clock
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import refresh.RefreshResult
import refresh.RefreshTokenProvider
import session.updateUserTokens
import app.dispatch.AuthUri
import app.router.auth.UserRepository
import app.lazyutil.toAuthUri
import kotlinx.coroutines.withTimeout

/**
 * Serves refresh calls as the refresh-token provider and also performs user logins. It keeps no
 * token state of its own and reads the current tokens from userRepository each time.
 */
@OptIn(ExperimentalTime::class)
internal class OAuthTokenManager(
    public val oAuthConfigurationProvider: ServerUrlProvider,
    public val tokenServiceProvider: KoinServiceProvider<AuthServiceClient>,
    public val logoutServiceProvider: KoinServiceProvider<LogoutRequestHandler>,
    public val authorizationEncryption: TokenKeyProvider,
    public val eventLogHelper: EventLogHelper,
    public val identityConfigurationRepository: OpenIdDiscoveryClient,
    public val userRepository: UserRepository,
    public val deviceProvider: DeviceInfoProvider,
    public val appProvider: AppProvider,
) : TokenListener, RefreshTokenProvider {
    /**
     * Has no replay or buffer. An emit with no collectors returns at once and the value is lost;
     * with collectors, emit suspends until each one has received it.
     */
    public val refreshedTokensFlow = MutableSharedFlow<UserTokens>()

    init {
        // Runs one expiry check per instance on a new scope that nothing here cancels. If no user
        // is authorized yet, the check simply returns.
        CoroutineScope(Dispatchers.Default).launch {
            refreshIfExpiring()
        }
    }

    /**
     * A token whose exp equals the current instant still counts as valid and is re-emitted.
     */
    public override suspend fun refreshIfExpiring() {
        if (!oAuthConfigurationProvider.enabled)
            return

        val authState = userRepository.authorizationState.value.authorizedOrNull()
        val tokens = authState?.userTokens ?: return
        // An unreadable token, or one without exp, maps to the epoch start, so it always takes the
        // refresh branch.
        val expiryTime = getTokenExpiration(tokens)

        if (expiryTime >= Clock.System.now()) {
            refreshedTokensFlow.emit(tokens)
        } else {
            // Exceptions and the RefreshResult are both discarded. The renewed tokens are stored
            // by refreshSession, not emitted here.
            runCatching { refreshSession() }
        }
    }

    /**
     * Refreshes against the server and client id recorded in the stored tokens, so renewed tokens
     * keep the original issuer. Any throwable, including discovery or network failures, becomes an
     * UNKNOWN error carrying its message.
     */
    override suspend fun refreshTokens(source: UserTokens): TokenRequestResult {
        return try {
            // This call receives a freshly built key in the fifth positional slot, the one
            // exchangeAuthorizationCode fills with clientSecret. The refresh token goes in the
            // seventh slot.
            val tokenRequest = TokenRequest(
                "refresh_token",
                null,
                null,
                source.clientId,
                authorizationEncryption.buildKey(),
                null,
                source.refreshToken,
                null
            )
            requestTokens(source.configurationUrl, source.clientId, tokenRequest)
        } catch (e: Throwable) {
            TokenRequestResult.Error(TokenRequestResult.Error.ErrorType.UNKNOWN, e.message, e)
        }
    }

    /**
     * The code verifier must match the challenge sent with the authorization request. Thrown
     * exceptions become UNKNOWN errors.
     */
    public suspend fun exchangeAuthorizationCode(
        base: String,
        code: String,
        redirectUri: AuthUri,
        clientId: String,
        clientSecret: String,
        codeVerifier: String
    ): TokenRequestResult {
        return try {
            val tokenRequest = TokenRequest(
                "authorization_code",
                code,
                redirectUri,
                clientId,
                clientSecret,
                null,
                null,
                codeVerifier
            )

            requestTokens(base, clientId, tokenRequest)
        } catch (e: Throwable) {
            TokenRequestResult.Error(TokenRequestResult.Error.ErrorType.UNKNOWN, e.message, e)
        }
    }

    public suspend fun runBlockingWithTimeout(timeouts: HashMap<String, Long>): TokenRequestResult {
        return try {
            try {
                // EmptyCoroutineContext adds no dispatcher or timeout, so the call runs in the
                // caller's context.
                withContext(EmptyCoroutineContext) {
                    refreshTokens(timeouts)
                }
            } catch (e: TimeoutCancellationException) {
                // The timeout is logged as a warning and rethrown. The outer catch then converts
                // it, like any other throwable, into an UNKNOWN error, so callers never see an
                // exception.
                eventLogHelper.log(
                    EventLogParams.Severity.WARNING,
                    EventLogParams.ErrorType.GENERAL_BLOCKING_TIMEOUT_ERROR,
                    Exception(e)
                )
                throw e
            }
        } catch (e: Throwable) {
            TokenRequestResult.Error(TokenRequestResult.Error.ErrorType.UNKNOWN, e.message, e)
        }
    }

    public suspend fun runRequestWithTimeout(username: String, password: String?): TokenRequestResult {
        return try {
            try {
                withContext(EmptyCoroutineContext) {
                    // A null password throws NullPointerException here, and the outer catch turns
                    // it into an UNKNOWN error. The cast is needed because passwordLogin returns
                    // Any?.
                    passwordLogin(username, password!!) as TokenRequestResult
                }
            } catch (e: TimeoutCancellationException) {
                // This exception can only come from the 15-second withTimeout inside
                // passwordLogin.
                eventLogHelper.log(
                    EventLogParams.Severity.WARNING,
                    EventLogParams.ErrorType.GENERAL_BLOCKING_TIMEOUT_ERROR,
                    Exception(e)
                )
                throw e
            }
        } catch (e: Throwable) {
            TokenRequestResult.Error(TokenRequestResult.Error.ErrorType.UNKNOWN, e.message, e)
        }
    }

    /**
     * Nothing here catches, so a timeout surfaces to the caller as TimeoutCancellationException.
     */
    public suspend fun runBlockingWithTimeout(extraParameters: Map<String, String>): Any? {
        val result =
            withTimeout(15_000L) {
                // lazyLoginUrl is first read inside the timeout, so any work it does on first
                // access counts against the 15 seconds.
                val redirectUri = oAuthConfigurationProvider.lazyLoginUrl.value.toAuthUri()
                val codeChallenge = authorizationEncryption.buildKey()

                val client = "YOUR_CLIENT_ID"

                val tokenRequest =
                    TokenRequest(
                        grantType = "federated",
                        null,
                        redirectUrl = redirectUri,
                        clientId = client,
                        null,
                        scope = "email openid profile alza offline_access",
                        null,
                        codeVerifier = codeChallenge,
                        additionalParameters =
                            buildMap {
                                put("acr_values", "regLink:mobileApp_registration")
                                // This runs after the acr_values default, so an extraParameters
                                // entry keyed acr_values replaces that default.
                                putAll(extraParameters)
                            },
                        null,
                    )

                requestTokens(oAuthConfigurationProvider.serverUrl, client, tokenRequest)
            }

        return result
    }

    /**
     * Uses the same client id, scope, redirect URI and 15-second limit as the federated request.
     * The credentials travel as additional parameters.
     */
    public suspend fun passwordLogin(username: String, password: String): Any? {
        val result =
            withTimeout(15_000L) {
                val redirectUri = oAuthConfigurationProvider.lazyLoginUrl.value.toAuthUri()
                val codeChallenge = authorizationEncryption.buildKey()

                val client = "YOUR_CLIENT_ID"

                val tokenRequest =
                    TokenRequest(
                        grantType = "password",
                        null,
                        redirectUrl = redirectUri,
                        clientId = client,
                        null,
                        scope = "email openid profile alza offline_access",
                        null,
                        codeVerifier = codeChallenge,
                        additionalParameters =
                            buildMap {
                                put("acr_values", "regLink:mobileApp_registration")
                                put("username", username)
                                put("password", password)
                            },
                    )

                requestTokens(oAuthConfigurationProvider.serverUrl, client, tokenRequest)
            }

        return result
    }

    /**
     * A server error code takes precedence, then missing tokens, then ID token checks, then access
     * token checks. A Success is built only when all pass.
     */
    public suspend fun requestTokens(base: String, clientId: String, tokenRequest: TokenRequest): TokenRequestResult {
        // The token endpoint and the issuer used for verification both come from this one
        // discovery fetch.
        val serverConfiguration = identityConfigurationRepository.fetchConfiguration(base.asUrl())
        val service = tokenServiceProvider.get()
        val response = service.requestToken(tokenRequest, serverConfiguration.tokenEndpoint)

        return if (response.error != null)
            // The server's error string is matched against each ErrorType value. An unmatched code
            // falls back to UNKNOWN but keeps the server's description.
            TokenRequestResult.Error(
                TokenRequestResult.Error.ErrorType.entries.firstOrNull { it.value == response.error }
                    ?: TokenRequestResult.Error.ErrorType.UNKNOWN,
                response.error_description,
                null
            )
        else if (response.access_token == null || response.refresh_token == null)
            TokenRequestResult.Error(
                TokenRequestResult.Error.ErrorType.UNKNOWN,
                "Missing access token or refresh token",
                null
            )
        else {
            // The ID token is optional. When it is absent, no ID token checks run and the Success
            // stores null for it.
            val idTokenError = response.id_token?.let { verifyIdToken(it.parseJwt(), serverConfiguration) }
            val accessTokenError = verifyAccessToken(response.access_token.parseJwt(), serverConfiguration)
            // The first non-null error wins, so an ID token problem is reported even when the
            // access token is also bad. base is stored as the configuration URL that refreshTokens
            // later reuses.
            idTokenError ?: accessTokenError ?: TokenRequestResult.Success(
                UserTokens(
                    base,
                    response.access_token,
                    response.refresh_token,
                    response.id_token,
                    response.token_type ?: "Bearer",
                    clientId
                )
            )
        }
    }

    override suspend fun refreshSession(): RefreshResult {
        // Missing authorization or tokens yields a plain FAILURE, not an unrecoverable one.
        val authState = userRepository.authorizationState.value.authorizedOrNull() ?: return RefreshResult.FAILURE
        val tokens = authState.userTokens ?: return RefreshResult.FAILURE

        return when (val tokenResult = refreshTokens(tokens)) {
            is TokenRequestResult.Success -> {
                userRepository.updateUserTokens(tokenResult.tokens)
                RefreshResult.SUCCESS
            }

            is TokenRequestResult.Error -> when (tokenResult.error) {
                // For these three errors, the end of the session is reported using the old tokens,
                // and the result tells the caller that retrying cannot succeed.
                TokenRequestResult.Error.ErrorType.INVALID_CLIENT,
                TokenRequestResult.Error.ErrorType.DISABLED_USER,
                TokenRequestResult.Error.ErrorType.INVALID_GRANT -> {
                    try {
                        logoutServiceProvider.get().logout(
                            LogoutReasonLog(
                                3,
                                "${tokenResult.error} ${tokenResult.errorDescription}",
                                tokens.accessToken,
                                tokens.refreshToken,
                                authState.userId.toString(),
                                deviceProvider.buildDevice().platform.id,
                                appProvider.appSettings.projectId
                            )
                        )
                    } catch (e: Exception) {
                        // Reporting the logout reason is best effort.
                    }
                    // Returned whether or not the logout report succeeded.
                    RefreshResult.UNRECOVERABLE_FAILURE
                }

                else -> RefreshResult.FAILURE
            }
        }
    }

    /**
     * Only issuer and signature are checked; the access token's exp and iat are not.
     */
    public suspend fun verifyAccessToken(parsedToken: JwtPayload, config: OpenIdConfiguration): TokenRequestResult.Error? {
        val issuer = parsedToken.getStringClaim("iss")?.asUrl()
        if (issuer != config.issuer)
            return TokenRequestResult.Error(TokenRequestResult.Error.ErrorType.ACCESS_TOKEN_INVALID_ISSUER, "Access token issuer mismatch", null)

        if (!verifySignature(parsedToken, config))
            return TokenRequestResult.Error(TokenRequestResult.Error.ErrorType.ACCESS_TOKEN_INVALID_SIGNATURE, "Access token has invalid signature", null)

        return null
    }

    /**
     * Runs the checks in the order issuer, expiry, issue time, signature, and returns the first
     * failure.
     */
    public suspend fun verifyIdToken(jwtPayload: JwtPayload, config: OpenIdConfiguration): TokenRequestResult.Error? {
        val idTokenIssuer = jwtPayload.getStringClaim("iss")?.asUrl()
        if (idTokenIssuer != config.issuer)
            return TokenRequestResult.Error(TokenRequestResult.Error.ErrorType.ID_TOKEN_INVALID_ISSUER, "ID token issuer mismatch", null)

        val expiration = jwtPayload.getNumericClaim("exp")
        // A missing exp becomes epoch zero, which is always in the past, so the token is reported
        // as expired.
        val expiresAt = Instant.fromEpochSeconds((expiration?.seconds ?: 0.seconds).inWholeSeconds, 0L)
        if (expiresAt < Clock.System.now())
            return TokenRequestResult.Error(TokenRequestResult.Error.ErrorType.ID_TOKEN_EXPIRED, "ID token expired", null)

        val issuedAtClaim = jwtPayload.getNumericClaim("iat")
        val issuedAt = Instant.fromEpochSeconds((issuedAtClaim?.seconds ?: 0.seconds).inWholeSeconds, 0L)
        // absoluteValue makes the window symmetric: an iat 11 minutes in the past or in the future
        // fails, while one 9 minutes off passes. A missing iat maps to the epoch and always fails.
        val diff = (Clock.System.now() - issuedAt).absoluteValue
        if (diff > 10.minutes) {
            return TokenRequestResult.Error(
                TokenRequestResult.Error.ErrorType.ID_TOKEN_ISSUED_AT_INVALID,
                "Issued at time is more than 10 minutes before or after the current time",
                null
            )
        }

        if (!verifySignature(jwtPayload, config)) {
            return TokenRequestResult.Error(
                TokenRequestResult.Error.ErrorType.ID_TOKEN_INVALID_SIGNATURE,
                "ID token has invalid signature",
                null
            )
        }

        return null
    }

    public suspend fun verifySignature(jwt: JwtPayload, config: OpenIdConfiguration): Boolean {
        // Both verifiers call this method, so the ID token algorithm list also gates access
        // tokens.
        if ("RS256" !in config.idTokenSigningAlgValuesSupported)
            return false

        // The key set is fetched on every verification. A token whose kid is not in the set is
        // rejected rather than tried against other keys.
        val jwks = identityConfigurationRepository.fetchJwks(config.jwksUri)
        val jwk = jwks.find { it.kid == jwt.header.kid() } ?: return false

        if (jwk.kty != "RSA" || jwk.use != "sig" || jwk.alg != "RS256")
            return false

        return authorizationEncryption.verifySignature(jwt, jwk)
    }

    public companion object {
        /**
         * For example, exp 1000 gives the instant 1000 seconds after the epoch. A parse failure or
         * missing claim yields the epoch itself, which refreshIfExpiring treats as expired.
         */
        public fun getTokenExpiration(tokens: UserTokens): Instant {
            val exp = runCatching {
                (tokens.accessToken.parseJwt().getNumericClaim("exp")?.seconds ?: 0.seconds).inWholeSeconds
            }.getOrDefault(0L)
            return Instant.fromEpochSeconds(exp, 0L)
        }
    }
}
