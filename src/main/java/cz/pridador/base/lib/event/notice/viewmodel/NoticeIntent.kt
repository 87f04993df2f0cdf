/*
 * Lists the requests a notice view can send: two lifecycle signals, and four events that carry a
 * received message, a notice to dismiss, a navigation reference or a URL.
 */
package cz.pridador.base.lib.event.notice.viewmodel

import app.ui.message.EventMessage
import app.ui.message.Notice
import app.mvi.Request
import navigation.reference.NavigationReference

sealed class NoticeIntent : Request {
    data object OnViewInitialized : NoticeIntent()
    data object OnViewDetached : NoticeIntent()

    /**
     * Carries an incoming message rather than a user click.
     */
    data class OnMessageReceived(
        val message: EventMessage
    ) : NoticeIntent()

    data class OnNoticeDismissed(
        val notice: Notice,
    ) : NoticeIntent()

    data class OnNavigationClicked(
        val navigationReference: NavigationReference
    ) : NoticeIntent()

    data class OnUrlClicked(
        val url: String
    ) : NoticeIntent()
}
