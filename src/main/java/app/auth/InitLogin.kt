/*
 * A redirect state that starts an interactive login, optionally from a QR login URI rather than
 * the discovered authorization endpoint.
 */
package app.auth

import cz.pridador.base.utils.navigation.model.data.RedirectParams

data class InitLogin(
    val loginUri: String?,
    val switchAccount: Boolean,
    val redirect: RedirectParams?,
    val isCancellable: Boolean
) : RedirectState() {
    override fun isRedirectEnabled(): Boolean = switchAccount

    override fun getRedirectParams(): RedirectParams? = redirect

    override fun isRedirectRequired(): Boolean = isCancellable
}
