/*
 * Keeps the HTTP client's cookies in memory and mirrors them into persisted settings. get,
 * addCookie and refresh run under one mutex. get drops expired cookies once the clock passes
 * nextDeadline, then adds a default platform cookie when none is present. addCookie replaces
 * same-name cookies that match the URL. refresh clears everything except cookies whose names start
 * with a fixed prefix.
 */
package app.tasks2

import app.device.DeviceInfoProvider
import app.hash.HashCombiner
import app.messaging.internal.IpHolder
import preferences.PreferencesProvider
import app.router.auth.FullReset
import app.router.auth.Repository
import app.router.auth.RouterState
import app.router.auth.UserAuthorized
import app.version.BundleConverter
import cz.pridador.base.api.user.common.api.model.Authorization
import cz.pridador.base.api.user.common.api.model.AuthShared
import io.ktor.client.plugins.cookies.CookiesStorage
import io.ktor.http.Cookie
import io.ktor.http.Url
import io.ktor.http.parseServerSetCookieHeader
import io.ktor.util.date.GMTDate
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class DeviceListRepository(
    deviceProvider: DeviceInfoProvider,
    settingsFactory: PreferencesProvider,
) : CookiesStorage, Repository {

    // Earliest expiry timestamp among stored cookies; once reached, expired ones are dropped
    private var nextDeadline = 0L

    private val items = mutableListOf<Cookie>()
    private val settings = BundleConverter(settingsFactory)
    private val lock = Mutex()
    private val api = IpHolder(deviceProvider)

    init {
        // Stored cookies are loaded once at construction, with their extensions stripped.
        items.addAll(settings.loadCookies().map { it.copy(extensions = emptyMap()) })
    }

    override fun saveAuthorization(authorization: Authorization<AuthShared>) {
        HashCombiner.saveAuthorization(authorization)
    }

    override fun close() {
    }

    override suspend fun refresh(state: RouterState) {
        // An authorized state leaves the cookies untouched.
        if (state is UserAuthorized) return
        lock.withLock {
            // Reads the persisted copy rather than the in-memory list, matching the prefix
            // case-insensitively.
            val kept = settings.loadCookies()
                .filter { it.name.startsWith("VZTX", ignoreCase = true) }
            items.clear()
            settings.preferences.value.clear()
            // On FullReset, or when nothing is kept, the store stays empty. The return leaves
            // withLock, which releases the mutex.
            if (kept.isEmpty() || state == FullReset) return
            items.addAll(kept)
            settings.saveCookies(kept)
        }
    }

    suspend fun cleanup(timestamp: Long) {
        // Cookies without an expiry are never removed here. For example, expires 1000 at timestamp
        // 1500 is removed. The store is rewritten only if something was removed.
        if (items.removeAll { cookie -> cookie.expires?.timestamp?.let { it < timestamp } ?: false }) {
            settings.preferences.value.clear()
            settings.saveCookies(items)
        }
        // Cookies with no expiry count as Long.MAX_VALUE, and an empty list also yields MAX_VALUE.
        nextDeadline = items.minOfOrNull { it.expires?.timestamp ?: Long.MAX_VALUE } ?: Long.MAX_VALUE
    }

    override suspend fun get(authUri: Url): List<Cookie> {
        return lock.withLock {
            val now = GMTDate().timestamp
            // nextDeadline starts at 0, so the first get always runs cleanup.
            if (now >= nextDeadline) cleanup(now)
            val result = items.filter { it.matches(authUri) }.toMutableList()
            // The platform cookie goes only into the returned list, never into items or storage.
            addMissingDevices(authUri, arrayOf("platform=${api.platform.value}"), result)
            result
        }
    }

    private fun addMissingDevices(
        authUri: Url,
        ss: Array<String>,
        result: MutableList<Cookie>,
    ) {
        for (s in ss) {
            val k = parseServerSetCookieHeader(s)
            // The name comparison is case-sensitive.
            if (result.none { it.name == k.name }) {
                // Far-future expiry so the default cookie never runs out
                result.add(k.fillDefaults(authUri, false).copy(expires = GMTDate(253402300799999L)))
            }
        }
    }

    override suspend fun addCookie(authUri: Url, newItem: Cookie) {
        lock.withLock {
            var updated = newItem
            // Cookies with blank names are ignored.
            if (newItem.name.isBlank()) return
            // A prefixed cookie whose value is "0" is stored with an empty value.
            if (updated.name.startsWith("VZTX", ignoreCase = true) && updated.value.contentEquals("0")) {
                updated = updated.copy(value = "")
            }
            updated = updated.copy(domain = updated.domain?.removePrefix("."))
            // Only same-name cookies that also match this URL are replaced, so same-name cookies
            // for other hosts stay.
            val replaced = items.removeAll { it.name == updated.name && it.matches(authUri) }
            val filled = updated.fillDefaults(authUri, true)
            items.add(filled)
            // After a replacement the whole store is cleared and rewritten so the removed cookie
            // cannot linger. Otherwise only the new cookie is passed to saveCookies.
            if (replaced) {
                settings.preferences.value.clear()
                settings.saveCookies(items)
            } else {
                settings.saveCookies(listOf(filled))
            }
            // Can only move the deadline earlier, using the expiry before fillDefaults.
            updated.expires?.timestamp?.let {
                if (nextDeadline > it) nextDeadline = it
            }
        }
    }
}
