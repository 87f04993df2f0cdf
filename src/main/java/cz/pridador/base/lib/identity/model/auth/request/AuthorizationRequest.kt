/*
 * Holds the parameters of an authorization request in a serializable data class, where every field
 * except clientSecret must be given at construction.
 */
package cz.pridador.base.lib.identity.model.auth.request

import app.dispatch.AuthUri
import kotlinx.serialization.Serializable
import serializer.AuthUriSerializer

/**
 * The redirectUrl field is serialized through AuthUriSerializer, and acrValues has no default, so
 * callers must pass it even when it is null.
 */
@Serializable
data class AuthorizationRequest(
    val clientId: String,
    val scope: String,
    val prompt: String,
    val nonce: String,
    val acrValues: String?,
    val countryCode: String,
    val culture: String,
    val clientSecret: String? = null,
    val codeVerifier: String,
    val codeChallenge: String,
    val codeChallengeMethod: String,
    val state: String,
    @Serializable(AuthUriSerializer::class)
    val redirectUrl: AuthUri,
    val responseType: String
)
