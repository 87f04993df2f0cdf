/*
 * Closed set of user actions that the debug login screen sends to its MVI view model. Only item
 * clicks carry data, in the form of a navigation reference.
 */
package cz.pridador.base.lib.debug.viewmodel.debuglogin

import mvi.MviIntent
import navigation.reference.NavigationReference

sealed class DebugLoginIntent : MviIntent {

    object OnToolbarArrowClicked : DebugLoginIntent()

    object OnViewInitialized : DebugLoginIntent()

    object OnReloadClicked : DebugLoginIntent()

    object OnInvalidateAccessTokenClicked : DebugLoginIntent()

    /**
     * Holds the navigation reference of the clicked entry so that the view model does not need to
     * find the item again.
     */
    data class OnItemClicked(
        val navigationReference: NavigationReference,
    ) : DebugLoginIntent()
}
