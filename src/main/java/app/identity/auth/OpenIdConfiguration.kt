package app.identity.auth

import io.ktor.http.Url

/**
 * Endpoints and signing algorithms of an OpenID provider, taken from its discovery document.
 * Only the end-session endpoint is optional. The constructor takes the names the discovery client
 * passes; the properties carry the names the token checks and the end-session use case read.
 */
class OpenIdConfiguration(
    authorizationEndpointUri: Url,
    tokenEndpointUri: Url,
    endSessionEndpointUri: Url?,
    issuerUri: Url,
    supportedAlgorithms: List<String>,
    jwksEndpoint: Url,
) {
    val authorizationEndpoint: Url = authorizationEndpointUri
    val tokenEndpoint: Url = tokenEndpointUri
    val endSessionEndpoint: Url? = endSessionEndpointUri
    val issuer: Url = issuerUri
    val idTokenSigningAlgValuesSupported: List<String> = supportedAlgorithms
    val jwksUri: Url = jwksEndpoint
}
