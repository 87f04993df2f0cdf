/*
 * Picks a country and stores it in the user session. An id already set on the authorization state
 * wins. Otherwise a single supported country is used. Otherwise it takes the preferred supported
 * country or the first device-locale match, falling back to Czechia. It returns false without
 * storing anything when exactly one of those two candidates has CZECH_REPUBLIC_COUNTRY_ID.
 */
package app.country2

import app.settings.api.UserScopeProvider
import cz.pridador.base.api.user.common.api.model.Authorization
import device.DeviceInfoProvider
import country.Country
import country.Slovakia
import country.Czechia
import country.Hungary
import country.Germany
import country.Austria
import session.UserSession
import app.router.auth.UserRepository

internal class CountrySelector(
    private val userCommonRepository: UserRepository,
    private val localeCountryRepository: UserSession,
    private val countryRepository: UserScopeProvider,
    deviceProvider: DeviceInfoProvider,
) {

    /**
     * Locale codes are fetched only if the third step is reached, then reused by later calls.
     */
    private val countryCodesByLocale = lazy { deviceProvider.fetch { languageCountryCodes } }

    suspend fun selectCountry(): Boolean {
        val authorizationState = userCommonRepository.authorizationState.value
        // Both authorization states carry data with a country, so the id is read identically.
        val currentCountryId =
          when (authorizationState) {
              is Authorization.Authorized -> authorizationState.data
              is Authorization.Unauthorized -> authorizationState.data
          }.country.id()
        val allCountries = listOf(
            Slovakia,
            Czechia,
            Hungary,
            Germany,
            Austria
        )
        // Int.MAX_VALUE stands for a country id that is not set
        if (currentCountryId != Int.MAX_VALUE) {
            // A set id matching none of the known countries falls back to Country.Default.
            val preselectedCountry = allCountries.firstOrNull { it.id() == currentCountryId }
              ?: Country.Default
            localeCountryRepository.updateCountry(preselectedCountry)
            return true
        }
        val allSupportedCountries = countryRepository.fetchCountries()
        if (allSupportedCountries.size == 1) {
            // The lone supported country is mapped to a known country by id, else Country.Default.
            val preselectedCountry = allSupportedCountries.single()
              .let { country -> allCountries.firstOrNull { it.id() == country.id } }
              ?: Country.Default
            localeCountryRepository.updateCountry(preselectedCountry)
            return true
        }
        val preferredSupportedCountry = allSupportedCountries.firstOrNull { it.isPreferred }
        val preselectedSupportedCountry = countryCodesByLocale.value
          .firstNotNullOfOrNull { countryCode -> allSupportedCountries.firstOrNull { it.code == countryCode } }
        // For example, a preferred id of 10 and a locale match id of 7 give true != false, so
        // false is returned. If both ids or neither are 10, selection continues.
        if (preselectedSupportedCountry != null && preferredSupportedCountry != null && (preferredSupportedCountry.id == CZECH_REPUBLIC_COUNTRY_ID) != (preselectedSupportedCountry.id == CZECH_REPUBLIC_COUNTRY_ID)) {
            return false
        }
        // The preferred country wins over the locale match; with neither, Czechia is
        // stored.
        val bestFittingSupportedCountry = preferredSupportedCountry
          ?: preselectedSupportedCountry
        val preselectedCountry = bestFittingSupportedCountry?.code
          ?.let { code -> allCountries.firstOrNull { it.code() == code } }
          ?: Czechia
        localeCountryRepository.updateCountry(preselectedCountry)
        return true
    }

    private companion object {
        const val CZECH_REPUBLIC_COUNTRY_ID: Int = 10
    }
}
