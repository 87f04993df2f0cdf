/*
 * Lists the requests an announcement screen can send to its view model: lifecycle signals without
 * data, and clicks that carry the message, action, navigation reference or URL to act on.
 */
package cz.pridador.base.lib.event.notice.announcement.viewmodel

import cz.pridador.base.lib.event.notice.announcement.model.data.AnnouncementMessage
import cz.pridador.base.utils.action.model.data.AppAction
import app.mvi.Request
import navigation.reference.NavigationReference

sealed class AnnouncementIntent : Request {
    data object OnViewInitialized : AnnouncementIntent()
    data object OnRefresh : AnnouncementIntent()
    data object OnViewDetached : AnnouncementIntent()

    data class OnDismissClicked(
        val announcementMessages: AnnouncementMessage,
    ) : AnnouncementIntent()

    /**
     * Carries both the action and its message, but when the view model routes this request only
     * the action is passed on.
     */
    data class OnAppActionClicked(
        val action: AppAction,
        val announcementMessages: AnnouncementMessage,
    ) : AnnouncementIntent()

    data class OnNavigationClicked(
        val navigationReference: NavigationReference
    ) : AnnouncementIntent()

    data class OnUrlClicked(
        val url: String
    ) : AnnouncementIntent()
}
