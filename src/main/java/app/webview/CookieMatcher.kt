/*
 * Predicate that checks whether a stored cookie has the same name as the given cookie and also
 * matches the URL; the repository uses it to drop cookies being replaced.
 */
package app.webview

import app.text.StringResources
import app.ui2.UrlFormUtils
import io.ktor.client.plugins.cookies.CookieWithTimestamp
import io.ktor.http.Cookie
import io.ktor.http.Url

class CookieMatcher(private val cookie: Cookie, private val url: Url, private val kind: Int) : Function1<Any?, Boolean> {

    override operator fun invoke(p1: Any?): Boolean {
        // Kind 0 expects plain Cookie items, and any other kind unwraps CookieWithTimestamp
        // entries; an item of the other type throws ClassCastException.
        return when (kind) {
            0 -> {
                val otherCookie = p1 as Cookie
                otherCookie.name == cookie.name && StringResources.matches(otherCookie, url)
            }

            else -> {
                val entry = p1 as CookieWithTimestamp
                val cookie1 = entry.component1()
                cookie1.name == cookie.name &&
                        UrlFormUtils.matchesRequestUrl(cookie1, url)
            }
        }

    }

}
