/*
 * MVI intents for the user data debug screen: view start, back arrow, reload, cookie removal, and
 * item clicks. Only item clicks carry a payload, which is a navigation reference.
 */
package cz.pridador.base.lib.debug.viewmodel.userdata

import mvi.MviIntent
import navigation.reference.NavigationReference

sealed class UserDataIntent : MviIntent {

    object OnToolbarArrowClicked : UserDataIntent()

    object OnViewInitialized : UserDataIntent()

    object OnReloadClicked : UserDataIntent()

    object OnRemoveCookiesClicked : UserDataIntent()

    data class OnItemClicked(
        val navigationReference: NavigationReference,
    ) : UserDataIntent()
}
