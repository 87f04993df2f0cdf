/*
 * Turns a clicked value into a NoticeIntent and dispatches it to the host's view model. The kind,
 * fixed at construction, selects which intent is sent.
 */
package app.announcement.ui

import cz.pridador.base.lib.event.notice.viewmodel.NoticeIntent
import navigation.reference.NavigationReference
import app.ui.message.Notice

internal class NoticeClickHandler(
    val host: NoticeComposeHost,
    // 0 dismisses a notice, 1 opens a url, anything else navigates.
    val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        // The value is cast to the type the kind expects, so a mismatched value throws
        // ClassCastException.
        when (kind) {
            0 -> host.noticeViewModel.dispatch(NoticeIntent.OnNoticeDismissed(value as Notice))
            1 -> host.noticeViewModel.dispatch(NoticeIntent.OnUrlClicked(value as String))
            else -> host.noticeViewModel.dispatch(
                NoticeIntent.OnNavigationClicked(value as NavigationReference)
            )
        }
    }
}
