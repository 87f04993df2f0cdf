/*
 * Flips isSelected on every wear type whose ids equal those of the selected one and keeps the rest
 * unchanged. It then stores the list in the filter and restarts paging, and any failure comes back
 * in the Result.
 */
package app.catalog.filter

import app.catalog.pagination.FilterState

class StateEmitter(private val emitter: FilterState) {
    @JvmName("sendAndAwait")
    suspend fun sendAndAwait(
        action: WearTypeInput,
    ): Result<Unit> = runCatching {
        emitter.updateFilter { params ->
            params.copy(
                commodityWears = action.wearTypes.map { item ->
                    if (item.wearType.ids == action.selectedWearType.wearType.ids) {
                        item.copy(isSelected = !item.isSelected)
                    } else {
                        item
                    }
                },
            )
        }
        emitter.resetAndLoadPaging()
    }
}
