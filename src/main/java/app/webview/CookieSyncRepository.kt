/*
 * Ktor cookie storage that merges cookies from the WebView cookie manager, a second storage and
 * its own in-memory list. A mutex serializes every read and write of that list. Reads return one
 * cookie per name, and earlier sources win.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.webview

import android.webkit.CookieManager
import app.config.UserSession
import app.tasks2.DeviceListRepository
import app.text.StringResources
import io.ktor.client.plugins.cookies.CookiesStorage
import io.ktor.http.Cookie
import io.ktor.http.Url
import io.ktor.util.date.GMTDate
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class CookieSyncRepository(
    private val deferredCookieManager: Deferred<CookieManager>,
    private val cookiesStorage: DeviceListRepository,
    private val configProvider: UserSession
) : CookiesStorage {
    private val mutex: Mutex = Mutex()
    private val cookies: MutableList<Cookie> = mutableListOf()

    override suspend fun get(requestUrl: Url): List<Cookie> {
        return syncCookies(requestUrl, delegateSync = true)
    }

    suspend fun syncCookies(cas: Url, delegateSync: Boolean): List<Cookie> {
        mutex.withLock {
            val currentDate = GMTDate()
            // On large screens this fixed cookie comes first, so it overrides any same-named
            // cookie from the other sources.
            val gtmCookies =
                if (configProvider.getConfig().isLargeScreen) listOf<Cookie>(Cookie(name = "ApV22", value = "2")) else emptyList()
            // The deferred manager is always awaited; its cookies are only read when delegateSync is set.
            val cookieManager = deferredCookieManager.await().takeIf { delegateSync }
            val cookieString = cookieManager?.getCookie(cas.toString())
            // Parses a header such as "a=1; b=x=y" into a=1 and b=x=y, splitting only on the first
            // '='; a piece without '=' gets an empty value.
            val webviewCookies = cookieString?.split(";")?.map {
                val split = it.split("=", limit = 2)
                Cookie(split[0].trim(), split.getOrElse(1) { "" }.trim())
            } ?: emptyList()
            // Keeps in-memory cookies that match the URL and have not expired; a cookie with no
            // expiry never expires. The list itself is not pruned here.
            val removedExpiredCookies = cookies.filter {
                StringResources.matches(it, cas) && (it.expires?.timestamp ?: Long.MAX_VALUE) >= currentDate.timestamp
            }

            val migratedCookies = cookiesStorage.get(cas)
            val cookies = webviewCookies + (migratedCookies + removedExpiredCookies)
            val allCookies =  gtmCookies + cookies
            // distinctBy keeps the first cookie per name, so the order is fixed cookie, WebView,
            // migrated storage, then memory.
            return allCookies.distinctBy { it.name }
        }

    }

    override suspend fun addCookie(requestUrl: Url, cookie: Cookie) {
        mutex.withLock {
            // Blank-named cookies are ignored. Otherwise same-name cookies matching the URL are
            // removed, and the new one is stored with any leading dot stripped from its domain.
            if (!cookie.name.isBlank()) {
                cookies.removeAll(CookieMatcher(cookie, requestUrl, 0) as Function1<Cookie?, Boolean>)
                cookies.add(
                    StringResources.fillDefaults(
                        cookie.copy(
                            domain = cookie.domain?.removePrefix(".")
                        ), requestUrl, true
                    )
                )
            }
        }
    }

    override fun close() {}
}
