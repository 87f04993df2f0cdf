/*
 * Holds username, password and an optional redirect for a password token request; toString prints
 * the password only as "***".
 */
package app.login

import cz.pridador.base.utils.navigation.model.data.RedirectParams

internal data class PasswordLoginParams(
    val username: String,
    val password: String,
    private val redirect: RedirectParams?,
) : RedirectProvider() {

    override fun getRedirectParams() = redirect

    // String form uses the short login type name
    override fun toString() = "Password(username=$username, password=***, redirect=$redirect)"
}
