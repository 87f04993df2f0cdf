/*
 * Runs one authorization-code login with PKCE: it builds a fresh request, opens the authorization
 * URL in an auth tab through the presenter, and maps what the tab returns to an
 * AuthorizationResult. Country and culture come from the user repository's current authorization
 * state. The redirect URL comes from the server URL provider and the client key from the key
 * provider. Returned URLs are checked by AuthorizationCallbackHandler, which receives the caller's
 * side-effect sink.
 */
package app.auth

import app.dispatch.AuthUri
import app.lazyutil.toAuthUri
import app.auth.token.AbstractAuthTabRouter
import app.auth.token.ServerUrlProvider
import app.auth.token.TokenKeyProvider
import app.router.auth.UserRepository
import auth.callback.AuthCommandResult
import auth.callback.CallbackDeferred
import auth.callback.CallbackFailure
import auth.callback.CallbackUrl
import cz.pridador.base.api.user.common.api.model.AuthShared
import cz.pridador.base.api.user.common.api.model.Authorization
import cz.pridador.base.lib.identity.model.auth.data.AuthorizationResult
import cz.pridador.base.lib.identity.model.auth.request.AuthorizationRequest
import java.security.MessageDigest
import java.security.SecureRandom
import kotlin.coroutines.cancellation.CancellationException
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

internal class AuthorizationInteractor(
    private val oAuthConfigurationProvider: ServerUrlProvider,
    private val userCommonRepository: UserRepository,
    private val authorizationEncryption: TokenKeyProvider,
    private val presenter: AbstractAuthTabRouter,
) : suspend (AuthParams) -> Result<AuthorizationResult> {
    /**
     * Holds no state, so one instance serves every call.
     */
    private val callbackHandler = AuthorizationCallbackHandler()

    @OptIn(ExperimentalEncodingApi::class)
    private fun createRequest(
        acrValues: String?,
        switchAccount: Boolean,
    ): AuthorizationRequest {
        // The verifier, state and nonce each take 64 random bytes, which unpadded URL-safe Base64
        // turns into 86 characters.
        val secureRandom = SecureRandom()
        val verifierBytes = ByteArray(64).apply {
            secureRandom.nextBytes(this)
        }
        val codeVerifier = Base64.UrlSafe.withPadding(Base64.PaddingOption.ABSENT).encode(verifierBytes)
        val prompt = if (switchAccount) "select_account" else "login"
        val stateBytes = ByteArray(64).apply {
            secureRandom.nextBytes(this)
        }
        val stateB64 = Base64.UrlSafe.withPadding(Base64.PaddingOption.ABSENT).encode(stateBytes)

        // Each call reads the repository's state value anew, so country and culture come from two
        // separate reads.
        val countryCode = currentAuthShared().country.code
        val culture = currentAuthShared().userLocale.tag
        val clientKey = authorizationEncryption.buildKey()

        // The challenge is the Base64url of the SHA-256 of the verifier's bytes: 32 bytes give 43
        // characters, matching method S256. The verifier itself stays in the request, and the
        // callback handler copies it into Success.
        val messageDigestSha256 = MessageDigest.getInstance("SHA-256")
        val digest = messageDigestSha256.digest(codeVerifier.toByteArray())
        val codeChallenge = Base64.UrlSafe.withPadding(Base64.PaddingOption.ABSENT).encode(digest)

        val nonceBytes = ByteArray(64).apply {
            secureRandom.nextBytes(this)
        }
        val nonce = Base64.UrlSafe.withPadding(Base64.PaddingOption.ABSENT).encode(nonceBytes)

        return AuthorizationRequest(
            clientId = "your_client_id",
            scope = "email openid profile alza offline_access",
            prompt = prompt,
            state = stateB64,
            acrValues = acrValues,
            countryCode = countryCode,
            culture = culture,
            clientKey = clientKey,
            codeVerifier = codeVerifier,
            codeChallenge = codeChallenge,
            codeChallengeMethod = "S256",
            nonce = nonce,
            redirectUrl = oAuthConfigurationProvider.lazyLoginUrl.value.toAuthUri(),
            responseType = "code",
        )
    }

    /**
     * Both authorization states carry AuthShared, so the when needs no other branch.
     */
    private fun currentAuthShared(): AuthShared =
        when (val state = userCommonRepository.authorizationState.value) {
            is Authorization.Authorized -> state.data
            is Authorization.Unauthorized -> state.data
        }

    /**
     * Only a failure while building the request, such as from the key provider or the digest,
     * comes back as a failed Result.
     */
    override suspend fun invoke(params: AuthParams): Result<AuthorizationResult> {
        val request = runCatching {
            createRequest(
                acrValues = params.acrValues,
                switchAccount = params.switchAccount,
            )
        }.getOrElse {
            return Result.failure(it)
        }
        // Failures after this point other than cancellation, including a failing callback handler,
        // become an Error result that carries the request, so callers get a success Result here.
        return runCatching {
            val uri = params.authorizationUrl.buildAuthorizationUrl(request)
            val result = presenter.openAuthTab(uri, request.redirectUrl)
            // Deferred keeps the request together with the tab's side effect. A returned URL goes
            // through the callback handler, and getOrThrow turns its failed Result back into an
            // exception for the handling below.
            when (result) {
                AuthCommandResult.Cancelled -> AuthorizationResult.Cancelled
                is CallbackDeferred -> AuthorizationResult.Deferred(result.state, request)
                is CallbackUrl -> callbackHandler(
                    SideEffectParams(request, result.url, params.onSideEffect)
                ).getOrThrow()
                is CallbackFailure -> AuthorizationResult.Error(
                    request = request,
                    errorType = AuthorizationResult.AuthorizationErrorType.UNKNOWN,
                    errorMessage = result.error.message,
                    errorUri = null,
                )
            }
        }.onFailure {
            // Cancellation is rethrown so coroutine cancellation propagates instead of becoming an
            // Error.
            if (it is CancellationException) throw it
        }.recoverCatching {
            // For example, an exception with message m while building the URL yields
            // Error(UNKNOWN, m) for this request.
            AuthorizationResult.Error(
                request = request,
                errorType = AuthorizationResult.AuthorizationErrorType.UNKNOWN,
                errorMessage = it.message,
                errorUri = null,
            )
        }
    }

    /**
     * Adds the OAuth parameters to the base authorization URL. acr_values is left out when null.
     * Scope is set through encodedQuery with ScopeEncoder's single-line output, unlike the rest,
     * which go through query.
     */
    private fun AuthUri.buildAuthorizationUrl(request: AuthorizationRequest): AuthUri {
        return LazyUtils.urlBuilder(this).apply {
            query["client_id"] = request.clientId
            query["response_type"] = request.responseType
            query["redirect_uri"] = request.redirectUrl.url
            encodedQuery["scope"] = ScopeEncoder.encode(request.scope, multiline = false)
            query["state"] = request.state
            query["nonce"] = request.nonce
            query["prompt"] = request.prompt
            query["code_challenge"] = request.codeChallenge
            query["code_challenge_method"] = request.codeChallengeMethod
            query["countryCode"] = request.countryCode
            query["culture"] = request.culture
            request.acrValues?.let { query["acr_values"] = it }
        }.build()
    }
}

/** The side effect that opens the deferred auth tab; AuthorizationResult.Deferred carries it on. */
private val CallbackDeferred.state
    get() = sideEffect
