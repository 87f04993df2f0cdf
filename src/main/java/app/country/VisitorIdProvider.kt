/*
 * Keeps a visitor id in the visitorIdentification preferences, creating and storing one on first
 * use. A new id replaces it whenever the resolved country differs from the one last recorded.
 */
package app.country

import util.IdFactory
import preferences.PreferencesProvider

class VisitorIdProvider(
    private val settingsFactory: PreferencesProvider,
    private val countryUserProvider: CountryUserProvider,
) {
    private val settings by lazy { settingsFactory.openPreferences("visitorIdentification") }

    /**
     * Recorded at construction and updated only by refreshVisitorId, which compares the current
     * country against it.
     */
    private var countryId = countryUserProvider.resolveCountry().id
    private var visitorId = settings.getString("visitorId") ?: IdFactory.getInstance().createId().also {
        settings.putString("visitorId", it)
    }

    // A new visitor id is generated whenever the user's country changes
    fun refreshVisitorId(): String {
        // The country is resolved again on every call, so a change in the stored country is picked
        // up on the next refresh.
        if (countryUserProvider.resolveCountry().id != countryId) {
            countryId = countryUserProvider.resolveCountry().id
            visitorId = IdFactory.getInstance().createId().also {
                settings.putString(
                    "visitorId",
                    it
                )
            }
            return visitorId
        } else {
            return visitorId
        }
    }
}
