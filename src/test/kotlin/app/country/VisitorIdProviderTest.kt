package app.country

import country.Slovakia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import preferences.PreferencesProvider
import serverconfig.ServerConfigRepository

/**
 * The visitor id that identifies an anonymous shopper: made once and kept in the preferences, so a new provider
 * (the next start) reads the same id, and made anew when the shopper's country changes.
 */
@RunWith(RobolectricTestRunner::class)
class VisitorIdProviderTest {

    private val context = RuntimeEnvironment.getApplication()
    private val preferences = PreferencesProvider(context)
    private val countries = CountryUserProvider(preferences, object : ServerConfigRepository {
        override fun containsHost(url: String) = false
    })

    @Test
    fun theIdIsKeptAcrossStartsAndRenewedWhenTheCountryChanges() {
        val first = VisitorIdProvider(preferences, countries).refreshVisitorId()
        assertEquals(first, VisitorIdProvider(preferences, countries).refreshVisitorId())

        val provider = VisitorIdProvider(preferences, countries)
        context.getSharedPreferences("countryManager", 0).edit().putInt("countryId", Slovakia.id).commit()
        val renewed = provider.refreshVisitorId()

        assertNotEquals(first, renewed)
        assertEquals(renewed, provider.refreshVisitorId())
        assertEquals(renewed, VisitorIdProvider(preferences, countries).refreshVisitorId())
    }
}
