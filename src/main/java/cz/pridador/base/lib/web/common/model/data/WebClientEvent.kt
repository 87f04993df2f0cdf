package cz.pridador.base.lib.web.common.model.data

import cz.pridador.base.utils.navigation.command.SideEffect

/**
 * Events reported by the web client; page lifecycle events carry no data.
 */
sealed class WebClientEvent {

    /**
     * Mark that on page started loading
     */
    object OnPageStarted : WebClientEvent()

    /**
     * Mark that on page finished loading
     */
    object OnPageFinished : WebClientEvent()

    /**
     * Mark that page finished loading with error
     */
    object OnPageError : WebClientEvent()

    /**
     * Send command
     */
    data class OnUrlChanged(val url: String, val command: SideEffect) : WebClientEvent()

    /**
     * Carries the url to refresh when refresh state changes.
     */
    data class OnRefreshPageChanged(val url: String) : WebClientEvent()

    /**
     * Requests reloading the current page without naming a url.
     */
    object ReloadPage : WebClientEvent()
}
