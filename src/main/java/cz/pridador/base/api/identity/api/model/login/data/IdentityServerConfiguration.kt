package cz.pridador.base.api.identity.api.model.login.data

import net.openid.appauth.AuthorizationServiceConfiguration

/**
 * Wraps an AuthorizationServiceConfiguration value as a data class, so equality and hashing follow that value.
 */
data class IdentityServerConfiguration(val configuration: AuthorizationServiceConfiguration)
