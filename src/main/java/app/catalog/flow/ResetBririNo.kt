/*
 * Copies the state with showMenuMovedVisualHint set to false; every other field stays unchanged.
 */
package app.catalog.flow

val ResetBririNo: (CatalogViewState) -> CatalogViewState = { state ->
    state.copy(showMenuMovedVisualHint = false)
}
