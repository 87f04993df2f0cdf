package cz.pridador.base.api.identity.api.model.login.data

import net.openid.appauth.AuthorizationServiceConfiguration as n_2

/**
 * Wraps an n_2 value as a data class, so equality and hashing follow that value.
 */
data class IdentityServerConfiguration(val configuration: n_2)
