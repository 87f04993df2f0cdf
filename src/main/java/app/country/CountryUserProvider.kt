package app.country

import serverconfig.ServerConfigRepository
import country.Country
import country.Czechia
import country.Slovakia
import country.Hungary
import country.Germany
import country.Austria
import preferences.PreferencesProvider

class CountryUserProvider(
    private val settingsFactory: PreferencesProvider,
    private val serverConfigRepository: ServerConfigRepository,
) {

    private val settings by lazy {
        settingsFactory.openPreferences("countryManager")
    }

    fun resolveCountry(): Country {

        // Integer.MAX_VALUE stands in for a missing id, so an unset preference falls through to
        // the default country unless some listed country uses that id.
        val countryId = settings.prefs.getInt("countryId", Integer.MAX_VALUE)

        // Falls back to the default country when the stored id matches none of the listed ones
        return arrayOf(Czechia, Slovakia, Hungary, Germany, Austria)
            .firstOrNull { it.id == countryId } ?: Country.Default
    }
}
