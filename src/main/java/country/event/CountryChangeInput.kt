/*
 * Pairs the current country with the new one; toString labels it Input.
 */
package country.event

import cz.pridador.base.api.settings.api.model.Country

data class CountryChangeInput(val currentCountry: Country, val newCountry: Country) {
    override fun toString(): String = "Input(currentCountry=$currentCountry, newCountry=$newCountry)"
}
