/*
 * Declares a closed set of three requests: view initialization, an item click carrying its
 * NavigationReference, and a toolbar arrow click.
 */
package cz.pridador.base.lib.settings.viewmodel.about

import app.mvi.Request
import navigation.reference.NavigationReference

sealed class AboutSettingsIntent : Request {
    object OnViewInitialized : AboutSettingsIntent()
    data class OnItemClicked(val navigationReference: NavigationReference) : AboutSettingsIntent()
    object OnToolbarArrowClicked : AboutSettingsIntent()
}
