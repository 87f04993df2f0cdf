@file:JvmName("IdentityServerConfigurationKt")

package cz.pridador.base.api.identity.api.model.login.data

import g6.b6_2
import g6.c6_2
import net.openid.appauth.AuthorizationServiceConfiguration as n_2

// Uses the given authorization endpoint, keeps this configuration's second endpoint and leaves the remaining two unset.
fun n_2.copy(authorizationEndpoint: String): n_2 {
    // Fills the first slot from the given string passed through c6_2.e, then b6_2.e; field b is
    // carried over.
    return n_2(
        b6_2.e(c6_2.e(authorizationEndpoint)),
        tokenEndpoint,
        null,
        null,
    )
}
