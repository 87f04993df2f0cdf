package app.announcement.ui

import androidx.compose.ui.platform.ComposeView
import cz.pridador.base.lib.event.notice.viewmodel.NoticeViewModel
import app.misc.MiscMarker as DeviceConfigurationProvider
import app.ui.base.DelegateActivity as ActivityUiContext
import app.ui.message.NoticeHostApi

internal class NoticeComposeHost(
    composeView: ComposeView,
    val viewConfig: ActivityUiContext?,
    @JvmField val noticeViewModel: NoticeViewModel,
    val noticeConfigurationProvider: DeviceConfigurationProvider,
) : NoticeHostApi {

    init {
        // Setting the content here means the notice UI starts as soon as the host is built, with
        // this host passed as its state and callbacks.
        composeView.setContent {
            NoticeContent(this)
        }
    }
}
