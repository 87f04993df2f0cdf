/*
 * Persists the signed-in user's authorization in a "userData" preferences store and rebuilds it on
 * load, as an AuthorizationStore. Saving an authorized user writes its tokens and profile fields.
 * Saving an unauthorized user clears the store and keeps only the phone prefix. Either save then
 * writes the user's country into every server held by the ServerConfigProvider, both its persisted
 * settings and its in-memory servers flow, and finally into the country provider's own settings.
 * Loading yields Authorized only when both tokens are non-blank, and turns any exception into an
 * Unauthorized result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.auth.storage

import authstore.AuthorizationStore
import country.Country
import country.Czechia
import country.Slovakia
import country.Hungary
import country.Germany
import country.Austria
import errorhandling.ErrorHandlerHolder
import cz.pridador.base.api.serverconfig.api.model.profile.Profile
import cz.pridador.base.api.user.common.api.model.Authorization
import cz.pridador.base.api.user.common.api.model.AuthShared
import cz.pridador.base.api.user.common.api.model.UserTokens
import cz.pridador.base.api.user.web.api.model.BasicAuthUserWeb
import cz.pridador.base.api.user.web.api.model.BasicUnauthorizedUserWeb
import serverconfig.debug.DebugDomainOverride
import httpheaders.Headers
import httpheaders.Header
import cz.pridador.base.api.serverconfig.api.model.uri.ServerInfo
import cz.pridador.base.api.serverconfig.api.model.uri.IpAddress
import preferences.PreferencesProvider
import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import cz.pridador.base.api.serverconfig.api.model.uri.Port
import serverconfig.ServerConfigRepository
import servers.currentServer
import app.serverconfig.ServerConfigProvider
import urls.validUrlOrNull
import app.country.CountryUserProvider
import app.country.LanguageProvider
import app.country.VisitorIdProvider

/**
 * The serverConfigRepository passed here only supplies the fallback configuration URL in
 * loadAuthorization; saveAuthorization updates the repository reached through countryUserProvider
 * instead.
 */
class AuthorizationStorage(
    private val settingsFactory    : PreferencesProvider,
    private val userLocaleProvider : LanguageProvider,
    private val countryUserProvider: CountryUserProvider,
    private val visitorIdProvider  : VisitorIdProvider,
    private val serverConfigRepository: ServerConfigRepository
) : AuthorizationStore {

    /**
     * Opened on first use, and that single instance is shared by save and load.
     */
    private val settings by lazy {
        settingsFactory.openPreferences("userData")
    }

    override fun saveAuthorization(user: Authorization<AuthShared>) {
        when (user) {
            is Authorization.Authorized -> {
                settings.apply {
                    // This branch assumes BasicAuthUserWeb data; any other AuthShared type throws
                    // ClassCastException, which escapes because save has no runCatching.
                    val data = user.data as BasicAuthUserWeb
                    putString("configurationUrl", data.userTokens.configurationUrl)
                    putString("tokenType", data.userTokens.tokenType)
                    putString("accessToken", data.userTokens.accessToken)
                    putString("refreshToken", data.userTokens.refreshToken)
                    // Null optional fields remove their key rather than keeping it, so a previous
                    // user's value is not read back by loadAuthorization.
                    data.userTokens.idToken?.let { putString("idToken", it) } ?: remove("idToken")
                    putString("clientId", data.userTokens.clientId)
                    putString("user", data.userName)
                    putString("login", data.login)
                    // The value comes first and the key second, the reverse of putString.
                    putInt(data.userId, "userId")
                    data.parentUserId?.let { putString("parentUserId", it) } ?: remove("parentUserId")
                    data.premiumValidToDate?.let { putString("premiumValidToDate", it) } ?: remove("premiumValidToDate")
                    putBoolean("premiumDelivery", data.isPremiumDeliveryEnabled)
                    putBoolean("isEmployee", data.isEmployee)
                    data.phonePrefix?.let { putString("countryPhonePrefix", it) } ?: remove("countryPhonePrefix")

                    putString("name", data.name)
                    // Read back in loadAuthorization as the identification field.
                    putString("companyCode", data.identification)
                }
            }
            is Authorization.Unauthorized -> {
                settings.apply {
                    // Clearing removes both tokens, so the next loadAuthorization returns
                    // Unauthorized; only the phone prefix is kept.
                    clear()
                    (user.data as BasicUnauthorizedUserWeb).phonePrefix?.let { putString("countryPhonePrefix", it) } ?: remove("countryPhonePrefix")
                }
            }
        }

        // Propagate the user's country to every stored server configuration
        val country = when (user) {
            is Authorization.Authorized -> user.data.country
            is Authorization.Unauthorized -> user.data.country
        }
        // The repository cast below comes from countryUserProvider, not from the constructor's
        // serverConfigRepository.
        val repository = countryUserProvider.serverConfigRepository
        val countryId = country.id
        // Any country id outside the known ones falls back to the default country
        val knownCountries = arrayOf(Czechia, Slovakia, Hungary, Germany, Austria)
        // For example, an id equal to Slovakia.id selects Slovakia, while an id matching none of
        // the five selects Country.Default.
        val serverCountry = knownCountries.firstOrNull { it.id == countryId } ?: Country.Default
        // Throws ClassCastException if the repository is not ServerConfigProvider.
        val repositoryImpl = repository as ServerConfigProvider
        // The loop iterates the list read once at its start, while the same flow is replaced
        // inside each pass.
        for (server in repositoryImpl.servers.value) {
            // Only the country changes; every other field is passed through unchanged.
            val updatedServer = server.copy(
                country     = serverCountry,
                debugDomain = server.debugDomain,
                ipAddress   = server.ipAddress,
                port        = server.port,
                headers     = server.headers
            )
            val profile = Profile.Default
            val store = repositoryImpl.settingsAdapter
            // first throws NoSuchElementException when no stored server has this display name,
            // which aborts the save for the remaining servers and skips the countryId write at the
            // end.
            val serverSettings = store.getServers(profile).first { it.getDisplayName() == updatedServer.displayName }
            // A null debug domain becomes an override with an empty string.
            val updatedSettings = serverSettings.copyWithCountry(
                updatedServer.country,
                DebugDomainOverride(updatedServer.debugDomain?.debugDomain ?: ""),
                updatedServer.ipAddress?.ipAddress?.let { IpAddress(it) },
                updatedServer.port?.port?.let { Port(it) },
                Headers(updatedServer.headers.headers.map { Header(it.name, it.value) }),
                updatedServer.serverInfo?.let { ServerInfo(it.name) }
            )

            val settingsKey = updatedSettings.getServerKey()
            // Each missing value is saved as an empty string instead of being left out, so an
            // older stored value is overwritten; for example a null port is saved as "port" to "".
            val debugDomainEntries = updatedSettings.debugDomain?.let { listOf("debugDomain" to it.debugDomain) }
                ?: listOf("debugDomain" to "")
            val ipAddressEntries = updatedSettings.ipAddress?.let { listOf("ipAddress" to it.ipAddress) }
                ?: listOf("ipAddress" to "")
            val portEntries = updatedSettings.port?.let { listOf("port" to it.port.toString()) }
                ?: listOf("port" to "")
            // Credentials come from the interceptor chain; without one, both are saved empty.
            val credentialEntries = updatedSettings.interceptorChain?.let {
                listOf("userName" to it.userName, "password" to it.password)
            } ?: listOf("userName" to "", "password" to "")
            val countryEntries = listOf("countryId" to updatedSettings.country.id.toString())
            val serverInfo = updatedSettings.requestOptions
            // The server's key/value pairs are flattened into one list and saved under the server
            // key for the default profile.
            store.save(
                settingsKey,
                profile,
                listOf(
                    debugDomainEntries,
                    ipAddressEntries,
                    portEntries,
                    credentialEntries,
                    countryEntries,
                    serverInfo?.let { listOf("serverInfoName" to it.name) } ?: listOf("serverInfoName" to "")
                ).flatten()
            )

            // Headers are saved separately under their own key, as one headerName to headerValue
            // pair per header.
            val headersKey = updatedSettings.getHeadersKey()
            val headerEntries = updatedSettings.headers.items.flatMap { listOf(it.headerName to it.headerValue) }
            store.save(headersKey, profile, headerEntries)

            // Replace the server with the same id, or append it when it is not stored yet
            val serversFlow = repositoryImpl.servers
            // Compare-and-set loop: it rereads the list, replaces the entry with the same id or
            // appends the server, and retries when another writer changed the list in between.
            do {
                val current = serversFlow.value
                val updated = if (current.any { it.id == updatedServer.id }) {
                    current.map { if (it.id == updatedServer.id) updatedServer else it }
                } else {
                    current + updatedServer
                }
            } while (!serversFlow.compareAndSet(current, updated))
        }
        // Reached only after every server above has been updated without an exception.
        countryUserProvider.settings.putInt(country.id, "countryId")
    }

    override fun loadAuthorization(): Authorization<AuthShared> {
        // Any exception thrown while reading is turned into the Unauthorized fallback below.
        return runCatching {
            settings.run {
                val accessToken = prefs.getString("accessToken", "") ?: ""
                val refreshToken = prefs.getString("refreshToken", "") ?: ""
                // The return leaves loadAuthorization itself, which works because run and
                // runCatching are inline. This path keeps the stored phone prefix.
                if (accessToken.isBlank() || refreshToken.isBlank()) {
                    return Authorization.Unauthorized(
                        BasicUnauthorizedUserWeb(
                            phonePrefix = getString("countryPhonePrefix"),
                            country = countryUserProvider.resolveCountry(),
                            userLocale = userLocaleProvider.getCurrentLanguage(),
                            visitorId = visitorIdProvider.refreshVisitorId()
                        )
                    )
                }
                // An empty or invalid stored URL falls back to the URL of the current server's
                // configuration.
                val configurationUrl     = prefs.getString("configurationUrl", "") ?: ""
                val userTokens           = UserTokens(
                    configurationUrl = validUrlOrNull(configurationUrl) ?: serverConfigRepository.currentServer().serverConfig.url,
                    accessToken      = accessToken,
                    refreshToken     = refreshToken,
                    idToken          = getString("idToken"),
                    tokenType        = prefs.getString("tokenType", "") ?: "",
                    clientId         = prefs.getString("clientId", "") ?: ""
                )
                val username             = prefs.getString("user", "") ?: ""
                val login                = prefs.getString("login", "") ?: ""
                // A missing userId reads as 0.
                val userId               = prefs.getInt("userId", 0)
                val parentUserId         = getString("parentUserId")
                val premiumValidToDate   = getString("premiumValidToDate")
                val isPremiumDeliveryEnabled = prefs.getBoolean("premiumDelivery", false)

                // The stored date has the form day.month.year; premium stays active through that day
                val isPremiumServiceEnabled = getString("premiumValidToDate")?.let{ premiumValidTo ->
                    val asDate = premiumValidTo.replace(" ", "")
                    // A value that is empty after spaces are removed counts as inactive without
                    // parsing.
                    asDate.isNotEmpty() && runCatching {
                        val timeZone = TimeZone.currentSystemDefault()
                        val today = Clock.System.now().toLocalDateTime(timeZone)
                        // The parts are split on dots and passed to LocalDate as year from part 2,
                        // month from part 1 and day from part 0. Fewer than three parts,
                        // non-numeric parts or an impossible day throw inside runCatching and
                        // yield false.
                        val validTo = LocalDate(
                            asDate.split(".")[2].toInt(),
                            asDate.split(".")[1].toInt(),
                            asDate.split(".")[0].toInt()
                        )
                        // Any later year is active; in the same year the stored day must not be
                        // earlier in the year than today, so a date equal to today is still
                        // active.
                        validTo.year > today.year || (validTo.year == today.year && validTo.dayOfYear >= today.dayOfYear)
                    }.getOrElse { false }
                } ?: false

                // The value named country is the stored phone prefix and fills phonePrefix below.
                val country              = getString("countryPhonePrefix")
                val isEmployee           = prefs.getBoolean("isEmployee", false)
                val name                 = prefs.getString("name", "") ?: ""
                // The country comes from countryUserProvider on each load, not from the stored
                // user data.
                val fashionIdCountry     = countryUserProvider.resolveCountry()
                val fashionIdCompanyCode = prefs.getString("companyCode", "") ?: ""

                Authorization.Authorized(
                    data = BasicAuthUserWeb(
                        phonePrefix             = country,
                        userTokens              = userTokens,
                        login                   = login,
                        userId                  = userId,
                        name                    = name,
                        country                 = fashionIdCountry,
                        userLocale              = userLocaleProvider.getCurrentLanguage(),
                        identification          = fashionIdCompanyCode,
                        visitorId               = visitorIdProvider.refreshVisitorId(),
                        userName                = username,
                        parentUserId            = parentUserId,
                        isPremiumEnabledByDate  = isPremiumServiceEnabled,
                        isPremiumDeliveryEnabled= isPremiumDeliveryEnabled,
                        premiumValidToDate      = premiumValidToDate,
                        isEmployee              = isEmployee
                    )
                )
            }
        }.getOrElse {
            // When no handler is set, the exception is dropped. Unlike the blank-token path, this
            // fallback sets the phone prefix to null.
            ErrorHandlerHolder.handler?.invoke(it)
            Authorization.Unauthorized(
                BasicUnauthorizedUserWeb(
                    phonePrefix  = null,
                    country      = countryUserProvider.resolveCountry(),
                    userLocale   = userLocaleProvider.getCurrentLanguage(),
                    visitorId    = visitorIdProvider.refreshVisitorId()
                )
            )
        }
    }
}
