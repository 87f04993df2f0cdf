package app.endpoints

import app.connection.ServerConfigLoader
import country.Hungary
import country.Slovakia
import cz.pridador.base.api.serverconfig.api.model.profile.Profile
import httpheaders.Headers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import preferences.PreferencesProvider
import serverconfig.debug.DebugDomainOverride

/**
 * The address each service is called at, built from the server settings the debug screen stores
 * (read back through ServerConfigLoader, as ServerConfigProvider does).
 */
@RunWith(RobolectricTestRunner::class)
class ServerConfigurationTest {

    private val loader = ServerConfigLoader(PreferencesProvider(RuntimeEnvironment.getApplication()))

    private fun store(serverKey: String, vararg entries: Pair<String, String>) =
        loader.save(serverKey, Profile.Default, entries.toList())

    private fun ServerConfiguration.address() = createRequest().value.toString()

    @Test
    fun theMonolithHostFollowsTheCountryTheDebugDomainAndTheMobilePrefix() {
        assertEquals("https://www.examplestore.cz", loader.getApiSvcServer2(Profile.Default).address())

        store("serverApiSvc", "debugDomain" to "beta", "countryId" to Slovakia.id.toString())
        val apiSvc = loader.getApiSvcServer2(Profile.Default)
        assertEquals("https://beta.examplestore.sk", apiSvc.address())
        apiSvc.prefixed = true
        assertEquals("https://mbeta.examplestore.sk", apiSvc.address())
        // A copy for another country (blank override = production) keeps the mobile prefix.
        val copy = apiSvc.copyWithCountry(Hungary, DebugDomainOverride(""), null, null, Headers(emptyList()), null)
        assertEquals("https://m.examplestore.hu", copy.address())

        // A fixed address wins over the debug domain, with its port.
        store("serverApiSvc", "debugDomain" to "beta", "ipAddress" to "devbox.test", "port" to "8443")
        assertEquals("https://devbox.test:8443", loader.getApiSvcServer2(Profile.Default).address())
    }

    @Test
    fun connectorServicesMapOnlyTheirOwnDebugDomains() {
        store("serverWarehouse", "debugDomain" to "")
        assertEquals("https://warehouseconnector.phoenix.shop.example", loader.getWarehouseServer2(Profile.Default).address())
        store("serverWarehouse", "debugDomain" to "phx-test")
        assertEquals("https://warehouseconnector.phx-test.shop.example", loader.getWarehouseServer2(Profile.Default).address())
        store("serverWarehouse", "debugDomain" to "beta")
        assertThrows(IllegalArgumentException::class.java) { loader.getWarehouseServer2(Profile.Default).address() }

        // The log server's own debug hosts replace the whole name; a blank one is production.
        store("serverLog", "debugDomain" to "logapi.dev-dmz")
        assertEquals("https://logapi.dev-dmz.examplestore.cz", loader.getLogApiServer2(Profile.Default).address())
        store("serverLog", "debugDomain" to "")
        assertEquals("https://logapi.shop.example", loader.getLogApiServer2(Profile.Default).address())
    }
}
