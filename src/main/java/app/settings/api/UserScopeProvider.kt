package app.settings.api

import cz.pridador.base.api.settings.api.model.Country

/**
 * Source of the countries the app can be used in, as the server lists them, each marked whether it
 * is the user's country and whether it is preferred. CountryListLoader implements it; the setup's
 * CountrySelector reads it to preselect a country.
 */
interface UserScopeProvider {

    suspend fun fetchCountries(): List<Country>
}
