/*
 * Bundles an authorization result with its configuration URL, optional redirect and account-switch
 * flag.
 */
package app.auth

import cz.pridador.base.lib.identity.model.auth.data.AuthorizationResult
import cz.pridador.base.utils.navigation.model.data.RedirectParams

internal data class AuthResultParams(
    val configurationUrl: String,
    val response: AuthorizationResult,
    val redirect: RedirectParams?,
    val switchAccount: Boolean,
)
