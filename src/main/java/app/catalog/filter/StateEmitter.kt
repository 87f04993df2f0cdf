package app.catalog.filter

import app.catalog.pagination.FilterState

/**
 * Wraps one emit-then-acknowledge exchange, returning failures as a Result instead of throwing.
 */
class StateEmitter(private val emitter: FilterState) {
    suspend fun sendAndAwait(
        action: ActionClickedEmitCont,
    ): Result<Unit> = runCatching {
        emitter.updateFilter(AskClickedEmitCont(1, action))
        emitter.resetAndLoadPaging()
    }
}
