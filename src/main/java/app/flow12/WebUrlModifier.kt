/*
 * Reducer that points AccountState at a new web URL, or re-emits the current one when url is null,
 * and always sets userAddress.
 */
package app.flow12

import account.AccountState
import cz.pridador.base.api.web.navigation.model.WebParams
import cz.pridador.base.lib.web.common.model.data.UrlData
import app.mvi.OneShotEvent

class WebUrlModifier(val url: String?) : Function1<AccountState, AccountState> {
    override fun invoke(state: AccountState): AccountState {
        val currentParams: WebParams? = state.webParams
        val newUrl = url
        val finalUrl = if (newUrl != null) {
            UrlData(newUrl, null)
        } else {
            // With no new URL, the current event's value is wrapped again; it may itself be null.
            state.urlData.value as UrlData?
        }
        val oneShot = OneShotEvent(finalUrl)

        // Only rewrite the request when both params and a new URL are present
        val modifiedParams = if (currentParams != null && newUrl != null) {
            currentParams.copy(
                request = currentParams.request.withNewUrl(newUrl)
            )
        } else null

        // Example: url "a" with webParams null gives urlData UrlData("a", null), while webParams
        // stays null.
        return state.copy(
            urlData = oneShot,
            webParams = modifiedParams ?: currentParams,
            userAddress = true,
        )
    }
}
