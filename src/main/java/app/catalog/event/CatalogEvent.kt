package app.catalog.event

import app.resourcestate.ResourceStateBase

/**
 * One load result of the catalog's last visited content: it failed, it came back empty, or it
 * carries data. CatalogActionHandler handles the three cases exhaustively.
 */
sealed class CatalogEvent

/** The load failed; [error] is put into the screen state as an ErrorResult. */
data class ErrorEvent(val error: ResourceStateBase) : CatalogEvent()

/** The load finished with nothing to show. */
object EmptyEvent : CatalogEvent()

/** The load finished with [data]. */
data class DataEvent<T>(val data: T) : CatalogEvent()
