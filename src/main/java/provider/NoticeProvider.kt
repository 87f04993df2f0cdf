package provider

import kotlinx.coroutines.flow.Flow
import notice.Notice

/** Gives the notices to show; app.event.notice.NoticeListProvider is the implementation. */
interface NoticeProvider {
    fun get(): Flow<List<Notice>>
}
