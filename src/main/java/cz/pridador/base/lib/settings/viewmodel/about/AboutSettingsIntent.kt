package cz.pridador.base.lib.settings.viewmodel.about

import app.mvi.Request as ViewIntent
import navigation.reference.NavigationReference

/**
 * Intents sent from the about settings screen; OnViewInitialized is expected once when the view
 * first appears.
 */
sealed class AboutSettingsIntent : ViewIntent {
    object OnViewInitialized : AboutSettingsIntent()
    data class OnItemClicked(val navigationReference: NavigationReference) : AboutSettingsIntent()
    object OnToolbarArrowClicked : AboutSettingsIntent()
}
