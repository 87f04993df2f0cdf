package app.catalog.flow

import app.catalog.localtitle.LocalTitleViewState
import app.catalog.prefs.LocalTitlePrefs

// The hint is shown until the user has seen that the menu moved.
fun MenuHintReducer(prefs: LocalTitlePrefs): LocalTitleViewState.(Any) -> LocalTitleViewState = {
    copy(
        showMenuMovedVisualHint = !prefs.preferenceStore.value.prefs.getBoolean("menuMovedHintSeen", false)
    )
}

/**
 * A missing "menuMovedHintSeen" key reads as false, so a fresh install shows the hint.
 */
fun CatalogMenuHintReducer(prefs: LocalTitlePrefs): CatalogViewState.(Any) -> CatalogViewState = {
    copy(
        showMenuMovedVisualHint = !prefs.preferenceStore.value.prefs.getBoolean("menuMovedHintSeen", false)
    )
}
