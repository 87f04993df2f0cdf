/*
 * Closed set of MVI intents for the app-rating screen; only rating clicks and improvement-text
 * changes carry data, the rest are singleton events.
 */
package cz.pridador.base.lib.apprating.viewmodel

import mvi.MviIntent

sealed class AppRatingIntent : MviIntent {
    data object OnReloadClicked : AppRatingIntent()
    data object OnViewInitialized : AppRatingIntent()
    data class OnRatingClicked(val rating: Int) : AppRatingIntent()
    data class OnAppImprovementTextChanged(val text: String) : AppRatingIntent()
    data object OnSendRatingClicked : AppRatingIntent()
    data object OnMaybeLaterClicked : AppRatingIntent()
    data object OnRatingSent : AppRatingIntent()
}
