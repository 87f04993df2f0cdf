package app.announcement.ui

import androidx.compose.ui.platform.ComposeView
import cz.pridador.base.lib.event.notice.viewmodel.NoticeViewModel
import app.misc.MiscMarker
import app.ui.base.DelegateActivity
import app.ui.message.CacheStore
import app.ui.message.NoticeHostApi
import org.koin.core.context.GlobalContext

internal class NoticeComposeHost(
    composeView: ComposeView,
    val viewConfig: DelegateActivity?,
    @JvmField val noticeViewModel: NoticeViewModel,
    val noticeConfigurationProvider: MiscMarker,
) : NoticeHostApi {

    /**
     * The holder of all event message handlers, whose messages the notice shows (MultiStageSuspendLambda
     * 15 reads `host.controller.messages`). How the host got it is unknown; it is Koin's CacheStore
     * binding, the one di.modules2.ClientProvider 8 hands out.
     */
    val controller: CacheStore by lazy { GlobalContext.get().get<CacheStore>() }

    init {
        // Setting the content here means the notice UI starts as soon as the host is built, with
        // this host passed as its state and callbacks.
        composeView.setContent {
            NoticeContent(this)
        }
    }
}
