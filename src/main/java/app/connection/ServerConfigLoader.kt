@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.connection

import app.endpoints.ApiSvcEndpoint
import app.endpoints.ChatSignalREndpoint
import app.endpoints.ChatbotApiEndpoint
import app.endpoints.CoreSignalREndpoint
import app.endpoints.IdentityConnectorEndpoint
import app.endpoints.IdentityEndpoint
import app.endpoints.LogApiEndpoint
import app.endpoints.ReaderEndpoint
import app.endpoints.RealtimeTransmissionEndpoint
import app.endpoints.ServerConfiguration
import app.endpoints.TransportServerConfiguration
import app.endpoints.WarehouseServerConfiguration
import app.endpoints.WebApiEndpoint
import country.Country
import cz.pridador.base.api.serverconfig.api.model.profile.Profile
import cz.pridador.base.api.serverconfig.api.model.uri.IpAddress
import cz.pridador.base.api.serverconfig.api.model.uri.Port
import cz.pridador.base.api.serverconfig.api.model.uri.ServerInfo
import cz.pridador.base.api.serverconfig.api.model.uri.UserInfo
import httpheaders.Header
import httpheaders.Headers
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.PairSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import preferences.PreferencesProvider
import serverconfig.debug.DebugDomainOverride

/**
 * Loads and stores the server configurations of each profile. Every configuration is kept as two
 * lists of name/value entries: its settings under its server key ("debugDomain", "ipAddress",
 * "port", "userName", "password", "countryId", "serverInfoName") and its extra request headers under
 * its headers key. Nothing stored means the production server of the default country.
 */
class ServerConfigLoader(private val settingsFactory: PreferencesProvider) {

    /**
     * The entries stored under [key] for [profile], in the order they were saved; empty when
     * nothing is stored or the stored text cannot be read.
     */
    fun readHeaders(key: String, profile: Profile): List<Pair<String, String>> {
        val text = settingsFactory.openPreferences(null).getString(storageKey(key, profile)) ?: return emptyList()
        return runCatching { Json.decodeFromString(ENTRIES, text) }.getOrElse { emptyList() }
    }

    /** Replaces the entries stored under [key] for [profile]. */
    fun save(key: String, profile: Profile, entries: List<Pair<String, String>>) {
        settingsFactory.openPreferences(null).putString(storageKey(key, profile), Json.encodeToString(ENTRIES, entries))
    }

    /** Every configurable server of [profile]; api-svc comes without the prefix flags set. */
    fun getServers(profile: Profile): List<ServerConfiguration> = listOf(
        getApiServer2(profile),
        getApiSvcServer2(profile),
        getChatSignalRServer2(profile),
        load(profile, "serverChatbot", "serverChatbotHeaders") { c, d, ip, port, user, headers, _ -> ChatbotApiEndpoint(c, d, ip, port, user, headers, null) },
        getCoreSignalRServer2(profile),
        getIdentityConnectorServer2(profile),
        getLogApiServer2(profile),
        load(profile, "serverReaderCurrent", "serverReaderCurrentHeaders") { c, d, ip, port, user, headers, info -> ReaderEndpoint(c, d, ip, port, user, headers, info) },
        load(profile, "serverRealtimeTransmission", "serverRealtimeTransmissionHeaders") { c, d, ip, port, user, headers, _ -> RealtimeTransmissionEndpoint(c, d, ip, port, user, headers, null) },
        getTransportServer2(profile),
        getWarehouseServer2(profile),
    )

    fun getApiServer2(profile: Profile): WebApiEndpoint =
        load(profile, "serverApi", "serverApiHeaders") { c, d, ip, port, user, headers, _ -> WebApiEndpoint(c, d, ip, port, user, headers, null) }

    fun getApiSvcServer2(profile: Profile): ApiSvcEndpoint =
        load(profile, "serverApiSvc", "serverApiSvcHeaders") { c, d, ip, port, user, headers, _ -> ApiSvcEndpoint(c, d, ip, port, user, headers, null) }

    fun getChatSignalRServer2(profile: Profile): ChatSignalREndpoint =
        load(profile, "serverChatSignalR", "serverChatSignalRHeaders") { c, d, ip, port, user, headers, _ -> ChatSignalREndpoint(c, d, ip, port, user, headers, null) }

    fun getCoreSignalRServer2(profile: Profile): CoreSignalREndpoint =
        load(profile, "serverCoreSignalR", "serverCoreSignalRHeaders") { c, d, ip, port, user, headers, _ -> CoreSignalREndpoint(c, d, ip, port, user, headers, null) }

    fun getIdentityConnectorServer2(profile: Profile): IdentityConnectorEndpoint =
        load(profile, "serverIdentityConnector", "serverIdentityConnectorHeaders") { c, d, ip, port, user, headers, _ -> IdentityConnectorEndpoint(c, d, ip, port, user, headers, null) }

    fun getLogApiServer2(profile: Profile): LogApiEndpoint =
        load(profile, "serverLog", "serverLogHeaders") { c, d, ip, port, user, headers, _ -> LogApiEndpoint(c, d, ip, port, user, headers, null) }

    fun getTransportServer2(profile: Profile): TransportServerConfiguration =
        load(profile, "serverTransport", "serverTransportHeaders") { c, d, ip, port, user, headers, _ -> TransportServerConfiguration(c, d, ip, port, user, headers, null) }

    fun getWarehouseServer2(profile: Profile): WarehouseServerConfiguration =
        load(profile, "serverWarehouse", "serverWarehouseHeaders") { c, d, ip, port, user, headers, _ -> WarehouseServerConfiguration(c, d, ip, port, user, headers, null) }

    /**
     * The identity server built from its settings [entries] and [headers]; the country is read from
     * the entries, and an entry that names no known country gives the default one.
     */
    fun combine(entries: List<*>, headers: List<*>): IdentityEndpoint {
        @Suppress("UNCHECKED_CAST")
        val settings = entries as List<Pair<String, String>>
        val country = runCatching { parseCountry(settings) }.getOrElse { Country.Default }
        @Suppress("UNCHECKED_CAST")
        return buildSettings(country, settings, headers as List<Pair<String, String>>)
    }

    private fun <T : ServerConfiguration> load(
        profile: Profile,
        serverKey: String,
        headersKey: String,
        create: (Country, DebugDomainOverride?, IpAddress?, Port?, UserInfo?, Headers, ServerInfo?) -> T,
    ): T {
        val entries = readHeaders(serverKey, profile)
        val country = runCatching { parseCountry(entries) }.getOrElse { Country.Default }
        return create(
            country,
            parseDebugDomain(entries),
            ipAddressOf(entries),
            portOf(entries),
            userInfoOf(entries),
            headersOf(readHeaders(headersKey, profile)),
            valueOf("serverInfoName", entries)?.let { ServerInfo(it) },
        )
    }

    companion object {
        private val ENTRIES = ListSerializer(PairSerializer(String.serializer(), String.serializer()))

        /** Profile.Default keeps the bare key; any other profile prefixes it with its name. */
        private fun storageKey(key: String, profile: Profile): String =
            if (profile.name.isEmpty()) key else "${profile.name}.$key"

        /** The identity server of [country] built from its settings [entries] and [headers]. */
        fun buildSettings(country: Country, entries: List<Pair<String, String>>, headers: List<Pair<String, String>>): IdentityEndpoint =
            IdentityEndpoint(
                country,
                parseDebugDomain(entries),
                ipAddressOf(entries),
                portOf(entries),
                userInfoOf(entries),
                headersOf(headers),
                null,
            )

        /**
         * The country whose id is the "countryId" entry; throws when the entry is missing, not a
         * number or no known country has that id.
         */
        fun parseCountry(entries: List<Pair<String, String>>): Country {
            val id = valueOf("countryId", entries)?.toInt() ?: throw IllegalArgumentException("No countryId entry")
            return Country.supported.first { it.id == id }
        }

        /** The value of the first entry named [key] as stored, or null when there is none. */
        fun findValueByKey(key: String, entries: List<Pair<String, String>>): String? =
            entries.firstOrNull { it.first == key }?.second

        /** The value of the first entry named [name], or null when it is absent or empty. */
        private fun valueOf(name: String, entries: List<Pair<String, String>>): String? =
            findValueByKey(name, entries)?.takeIf { it.isNotEmpty() }

        /** A stored "debugDomain" entry, even an empty one (production), selects that debug domain. */
        fun parseDebugDomain(entries: List<Pair<String, String>>): DebugDomainOverride? =
            entries.firstOrNull { it.first == "debugDomain" }?.let { DebugDomainOverride(it.second) }

        private fun ipAddressOf(entries: List<Pair<String, String>>): IpAddress? =
            valueOf("ipAddress", entries)?.let { IpAddress(it) }

        /** Text that is not a whole number gives no port rather than an error. */
        private fun portOf(entries: List<Pair<String, String>>): Port? =
            valueOf("port", entries)?.toIntOrNull()?.let { Port(it) }

        /** User info needs both a user name and a password; either one alone gives none. */
        private fun userInfoOf(entries: List<Pair<String, String>>): UserInfo? {
            val user = valueOf("userName", entries)
            val password = valueOf("password", entries)
            return if (user != null && password != null) UserInfo(user, password) else null
        }

        /** Headers keep the stored order, duplicates included. */
        private fun headersOf(entries: List<Pair<String, String>>): Headers =
            Headers(entries.map { Header(it.first, it.second) })
    }
}
