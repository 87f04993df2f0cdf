/*
 * Requests the theme settings screen sends: view initialization and selection of a theme mode.
 */
package cz.pridador.base.lib.settings.viewmodel.theme

import cz.pridador.base.api.settings.api.model.ThemeMode
import app.mvi.Request

internal sealed class ThemeSettingsIntent : Request {
    object OnViewInitialized : ThemeSettingsIntent()
    data class OnModeSelected(val mode: ThemeMode) : ThemeSettingsIntent()
}
