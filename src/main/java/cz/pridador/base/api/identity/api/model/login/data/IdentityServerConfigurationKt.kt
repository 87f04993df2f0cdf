@file:JvmName("IdentityServerConfigurationKt")

package cz.pridador.base.api.identity.api.model.login.data

import app.dispatch.AuthUri
import app.ui2.toUri
import net.openid.appauth.AuthorizationServiceConfiguration

// Uses the given authorization endpoint, keeps this configuration's second endpoint and leaves the remaining two unset.
fun AuthorizationServiceConfiguration.copy(authorizationEndpoint: String): AuthorizationServiceConfiguration {
    // Fills the first slot from the given string parsed and turned into an Android Uri; the token
    // endpoint is carried over.
    return AuthorizationServiceConfiguration(
        AuthUri.parse(authorizationEndpoint).toUri(),
        tokenEndpoint,
        null,
        null,
    )
}
