/*
 * A redirect state for logging in through a social provider, whose type supplies the ACR value; it
 * is never cancellable.
 */
package app.auth

import cz.pridador.base.api.identity.navigation.model.SocialLoginType
import cz.pridador.base.utils.navigation.model.data.RedirectParams

data class SocialLogin(
    val socialLoginType: SocialLoginType,
    val switchAccount: Boolean,
    val redirect: RedirectParams?
) : RedirectState() {
    override fun isRedirectEnabled(): Boolean = switchAccount

    override fun getRedirectParams(): RedirectParams? = redirect

    // A social login is never cancellable
    override fun isRedirectRequired(): Boolean = false

    /**
     * Adds a constant false term, matching the isCancellable=false shown by toString; equals still
     * compares the three properties, so equal instances hash alike.
     */
    override fun hashCode(): Int =
        ((socialLoginType.hashCode() * 31 + switchAccount.hashCode()) * 31 + (redirect?.hashCode() ?: 0)) * 31 +
            false.hashCode()

    override fun toString(): String =
        "SocialLogin(socialLoginType=$socialLoginType, switchAccount=$switchAccount, redirect=$redirect, isCancellable=false)"
}
