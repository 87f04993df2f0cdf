/*
 * Holds the extra parameters for a federated token request and an optional redirect, which it
 * returns through the RedirectProvider contract.
 */
package app.login

import cz.pridador.base.utils.navigation.model.data.RedirectParams

internal data class FederatedLoginParams(
    val additionalParams: HashMap<String, String>,
    private val redirect: RedirectParams?,
) : RedirectProvider() {

    override fun getRedirectParams() = redirect

    // String form uses the short login type name
    override fun toString() = "Federated(additionalParams=$additionalParams, redirect=$redirect)"
}
