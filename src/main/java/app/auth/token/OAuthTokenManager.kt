package app.auth.token

import app.lazyutil.toAuthUri
import cz.pridador.base.lib.identity.model.auth.request.TokenRequest
import kotlinx.coroutines.withTimeout

internal class OAuthTokenManager(
    private val configurationProvider: ServerUrlProvider,
    private val authorizationEncryption: TokenKeyProvider,
) {
    public suspend fun runBlockingWithTimeout(extraParameters: Map<String, String>): Any? {
        val result =
            withTimeout(15_000L) {
                val redirectUri = configurationProvider.lazyLoginUrl.value.toAuthUri()
                val codeChallenge = authorizationEncryption.buildKey()

                val client = "YOUR_CLIENT_ID"

                val tokenRequest =
                    TokenRequest(
                        grantType = "federated",
                        null,
                        redirectUri = redirectUri,
                        clientId = client,
                        codeVerifier = codeChallenge,
                        scope = "email openid profile alza offline_access",
                        null,
                        null,
                        additionalParameters =
                            buildMap {
                                put("acr_values", "regLink:mobileApp_registration")
                                putAll(extraParameters)
                            },
                        null,
                    )

                requestTokens(configurationProvider.serverUrl, client, tokenRequest)
            }

        return result
    }

    public suspend fun runRequestWithTimeout(username: String, password: String): Any? {
        val result =
            withTimeout(15_000L) {
                val redirectUri = configurationProvider.lazyLoginUrl.value.toAuthUri()
                val codeChallenge = authorizationEncryption.buildKey()

                val client = "YOUR_CLIENT_ID"

                val tokenRequest =
                    TokenRequest(
                        grantType = "password",
                        null,
                        redirectUri = redirectUri,
                        clientId = client,
                        codeVerifier = codeChallenge,
                        scope = "email openid profile alza offline_access",
                        null,
                        null,
                        additionalParameters =
                            buildMap {
                                put("acr_values", "regLink:mobileApp_registration")
                                put("username", username)
                                put("password", password)
                            },
                    )

                requestTokens(configurationProvider.serverUrl, client, tokenRequest)
            }

        return result
    }
}
