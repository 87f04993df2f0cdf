package app.country

import serverconfig.ServerConfigRepository
import country.Country
import preferences.PreferencesProvider

class CountryUserProvider(
    private val settingsFactory: PreferencesProvider,
    private val serverConfigRepository: ServerConfigRepository,
) {

    private val settings by lazy {
        settingsFactory.of("", serverConfigRepository.serverUrl)
    }

    fun resolveCountry(): Country {

        // Integer.MAX_VALUE stands in for a missing id, so an unset preference falls through to
        // the default country unless some listed country uses that id.
        val countryId = settings.preferences.getInt("countryId", Integer.MAX_VALUE)

        // Falls back to the default country when the stored id matches none of the listed ones
        return arrayOf(Country.CZ, Country.SK, Country.FI, Country.HU, Country.PL)
            .firstOrNull { it.id == countryId } ?: Country.Default
    }
}
