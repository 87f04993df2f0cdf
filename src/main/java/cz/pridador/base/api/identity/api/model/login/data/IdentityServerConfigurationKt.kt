@file:JvmName("IdentityServerConfigurationKt")

package cz.pridador.base.api.identity.api.model.login.data

import app.dispatch.AuthUri as Url
import app.ui2.toUri as toAndroidUri
import net.openid.appauth.AuthorizationServiceConfiguration as n_2

// Uses the given authorization endpoint, keeps this configuration's second endpoint and leaves the remaining two unset.
fun n_2.copy(authorizationEndpoint: String): n_2 {
    // Fills the first slot from the given string parsed and turned into an Android Uri; the token
    // endpoint is carried over.
    return n_2(
        Url.parse(authorizationEndpoint).toAndroidUri(),
        tokenEndpoint,
        null,
        null,
    )
}
