/*
 * Copies a view state with the moved-menu hint switched off, keeping every other field.
 */
package app.catalog.localtitle

internal val DefaultBririNo = { state: LocalTitleViewState ->
    state.copy(
        showMenuMovedVisualHint = false
    )
}
