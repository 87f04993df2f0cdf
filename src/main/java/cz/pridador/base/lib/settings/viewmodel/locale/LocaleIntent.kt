/*
 * User and lifecycle events of the locale screen, sent as requests to its view model; only the
 * label-button click carries data, the clicked menu item.
 */
package cz.pridador.base.lib.settings.viewmodel.locale

import cz.pridador.base.api.menu.api.model.data.MenuItem
import app.mvi.Request

internal sealed class LocaleIntent : Request {

    object OnViewInitialized : LocaleIntent()
    object OnBackClicked : LocaleIntent()

    data class OnSelectableLabelButtonClicked(
        val selectableLabelButton: MenuItem.SelectableLabelButton
    ) : LocaleIntent()

    object OnReloadClicked : LocaleIntent()
}
