package provider

import kotlinx.coroutines.flow.Flow
import app.ui.message.Notice

/** Gives the notices to show; app.event.notice.NoticeListProvider is the implementation. */
interface NoticeProvider {
    fun get(): Flow<List<Notice>>
}
