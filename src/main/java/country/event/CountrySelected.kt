/*
 * A CountryEvent carrying one selected Country.
 */
package country.event

import cz.pridador.base.api.settings.api.model.Country

data class CountrySelected(val country: Country) : CountryEvent()
