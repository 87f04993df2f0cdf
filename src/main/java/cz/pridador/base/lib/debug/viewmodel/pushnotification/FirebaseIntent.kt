/*
 * Closed set of UiIntent values: three payload-free singletons and ShareTextClicked, which carries
 * one text string.
 */
package cz.pridador.base.lib.debug.viewmodel.pushnotification

import mvi.UiIntent

sealed class FirebaseIntent : UiIntent {
    object OnViewInitialized : FirebaseIntent()
    object OnToolbarArrowClicked : FirebaseIntent()
    object OnShowTestPushNotification : FirebaseIntent()
    data class ShareTextClicked (val text: String) : FirebaseIntent()
}
