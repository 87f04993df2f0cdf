package app.catalog.viewstate

import app.catalog.event.CatalogEvent
import app.catalog.event.DataEvent
import app.catalog.event.ErrorEvent
import app.mvi.EmptyDataHolder
import app.mvi.ErrorResult
import app.mvi.SuccessResult

/**
 * Updates the last visited content from a catalog [event].
 * [mode] 0 stores the error, any other value stores the data, or an empty holder when there is none.
 */
class CatalogStateUpdater(private val event: CatalogEvent, private val mode: Int) : (CategoryDirectoryViewState) -> CategoryDirectoryViewState {
    override fun invoke(it: CategoryDirectoryViewState): CategoryDirectoryViewState =
        when (mode) {
            // Mode 0 assumes the event is an ErrorEvent and mode 1 assumes a DataEvent; a mismatch
            // throws at the cast.
            0 -> it.copy(lastVisitedContent = ErrorResult((event as ErrorEvent).error))
            else -> {
                // The payload must be a Collection; any other data type throws here.
                val data = (event as DataEvent<*>).data as Collection<*>
                // An empty collection becomes EmptyDataHolder rather than a success holding no
                // items.
                it.copy(lastVisitedContent = if (data.isNotEmpty()) SuccessResult(data) else EmptyDataHolder<Nothing>())
            }
        }
}
