/*
 * Requests the country screen sends to its view model; only a country click carries data, which is
 * the clicked menu item.
 */
package cz.pridador.base.lib.settings.viewmodel.country

import cz.pridador.base.api.menu.api.model.data.MenuItem
import cz.pridador.base.api.settings.api.model.Country
import app.mvi.Request

internal sealed class CountryIntent : Request {

    object OnViewInitialized : CountryIntent()
    object OnBackClicked : CountryIntent()

    data class OnCountryClicked(
        val selectableLabelButton: MenuItem.SelectableLabelButton
    ) : CountryIntent() {

        /**
         * Null when the clicked item's data is not a Country, so a handler must cope with a
         * missing country.
         */
        val country: Country?
            get() = selectableLabelButton.data as? Country
    }

    object OnReloadClicked : CountryIntent()
    object OnCountryConfirmationClicked : CountryIntent()
}
