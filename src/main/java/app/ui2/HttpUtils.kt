/*
 * Parses Set-Cookie headers into Cookie objects and finds scrollable nodes in a Compose semantics
 * tree. parseSetCookies passes each header to parseCookie. parseCookie reads the name, value and
 * known attributes, and resolves expiry from Max-Age or from Expires, with Max-Age winning. It
 * then checks the domain against the request host and public suffixes and fills in a default path,
 * while parseCookieDate and skipCookieChars split and read Expires dates. walkSemanticsTree walks
 * descendants with an explicit stack and reports each visible scrollable node with its nesting
 * depth.
 */
package app.ui2

import androidx.compose.ui.semantics.SemanticsNode
import app.scroll.ScrollCaptureCandidate
import app.common4.Cookie
import app.common4.Headers
import okhttp3.HttpUrl
import app.common4.PublicSuffixes
import app.common4.internal.canonicalHost
import app.common4.internal.indexOfControlChar
import app.common4.internal.indexOfDelimiter
import app.common4.internal.ipAddressRegex
import app.common4.internal.trimmedSubstring
import app.common4.internal.utcTimeZone
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.GregorianCalendar
import java.util.Locale
import java.util.regex.Pattern

// Returns the first index in [start, limit) whose date-character status differs from [allowed]
fun skipCookieChars(start: Int, limit: Int, value: String, allowed: Boolean): Int {
    // Letters, digits, ':' and control or non-ASCII characters other than tab count as date
    // characters; everything else is a delimiter. Returns limit when no index qualifies.
    for (i in start until limit) {
        val c = value[i]
        val dateChar = (c < ' ' && c != '\t') || c >= '\u007f' ||
            c in '0'..'9' || c in 'a'..'z' || c in 'A'..'Z' || c == ':'
        if (dateChar == !allowed) return i
    }
    return limit
}

fun parseCookieDate(length: Int, value: String): Long {
    var position = 0
    position = skipCookieChars(position, length, value, false)

    var hour = -1
    var minute = -1
    var second = -1
    var dayOfMonth = -1
    var month = -1
    var year = -1
    val matcher = Cookie.TIME_PATTERN.matcher(value)

    // Each token runs up to the next delimiter and must match a whole pattern, tried in the order
    // time, day, month, year. Each field keeps only its first match, and -1 marks a field not yet
    // seen.
    while (position < length) {
        val end = skipCookieChars(position + 1, length, value, true)
        matcher.region(position, end)
        if (hour == -1 && matcher.usePattern(Cookie.TIME_PATTERN).matches()) {
            hour = matcher.group(1)!!.toInt()
            minute = matcher.group(2)!!.toInt()
            second = matcher.group(3)!!.toInt()
        } else if (dayOfMonth == -1 && matcher.usePattern(Cookie.DAY_OF_MONTH_PATTERN).matches()) {
            dayOfMonth = matcher.group(1)!!.toInt()
        } else if (month == -1 && matcher.usePattern(Cookie.MONTH_PATTERN).matches()) {
            val monthString = matcher.group(1)!!.lowercase(Locale.US)
            // The month number comes from where the matched text sits in the pattern's own source,
            // divided by four. It is later stored as month - 1 in the zero-based Calendar.MONTH.
            val idx = Cookie.MONTH_PATTERN.pattern().indexOf(monthString)
            month = idx / 4
        } else if (year == -1 && matcher.usePattern(Cookie.YEAR_PATTERN).matches()) {
            year = matcher.group(1)!!.toInt()
        }
        position = skipCookieChars(end + 1, length, value, false)
    }

    // Two-digit years are widened, so 94 becomes 1994 and 25 becomes 2025. A missing year stays -1
    // and fails the 1601 check, as does any missing field below.
    if (year in 70..99) year += 1900
    if (year in 0..69) year += 2000
    if (year < 1601) throw IllegalArgumentException("Failed requirement.")
    if (month == -1) throw IllegalArgumentException("Failed requirement.")
    if (dayOfMonth !in 1..31) throw IllegalArgumentException("Failed requirement.")
    if (hour !in 0..23) throw IllegalArgumentException("Failed requirement.")
    if (minute !in 0..59) throw IllegalArgumentException("Failed requirement.")
    if (second !in 0..59) throw IllegalArgumentException("Failed requirement.")

    val calendar: Calendar = GregorianCalendar(utcTimeZone)
    // Non-lenient, so an impossible date such as 31 February makes timeInMillis throw
    // IllegalArgumentException, which callers treat like the failed checks above.
    calendar.isLenient = false
    calendar.set(Calendar.YEAR, year)
    calendar.set(Calendar.MONTH, month - 1)
    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
    calendar.set(Calendar.HOUR_OF_DAY, hour)
    calendar.set(Calendar.MINUTE, minute)
    calendar.set(Calendar.SECOND, second)
    calendar.set(Calendar.MILLISECOND, 0)
    return calendar.timeInMillis
}

fun parseSetCookies(url: HttpUrl, headers: Headers): List<Cookie> {
    var result: ArrayList<Cookie>? = null
    val setCookies = headers.values("Set-Cookie")
    val count = setCookies.size
    var i = 0
    while (i < count) {
        val header = setCookies[i]
        // The clock is read for each header, so each Max-Age is measured from its own parse. Null
        // results are dropped.
        parseCookie(url, System.currentTimeMillis(), header)?.let {
            if (result == null) result = ArrayList<Cookie>()
            result.add(it)
        }
        i++
    }
    return result?.let { Collections.unmodifiableList(it) } ?: emptyList()
}

// Parses a single Set-Cookie header value; returns null when it is malformed or not allowed for the url
private fun parseCookie(url: HttpUrl, currentTimeMillis: Long, setCookie: String): Cookie? {
    var nameValueEnd = setCookie.indexOfDelimiter(';', 0, setCookie.length)
    return run {
        val nameValueSeparator = setCookie.indexOfDelimiter('=', 0, nameValueEnd)
        // A pair with no '=' before the first ';' is rejected, as are an empty name and control
        // characters in the name or value.
        if (nameValueSeparator == nameValueEnd) return@run null

        val cookieName = setCookie.trimmedSubstring(0, nameValueSeparator)
        if (cookieName.isEmpty() || cookieName.indexOfControlChar() != -1) return@run null
        val value = setCookie.trimmedSubstring(nameValueSeparator + 1, nameValueEnd)
        if (value.indexOfControlChar() != -1) return@run null

        var secure = false
        var httpOnly = false
        var persistent = false
        // -1 means no Max-Age was seen and Long.MIN_VALUE means expire at once. Without Max-Age or
        // a valid Expires, expiresAt keeps the upper bound that is also used for clamping, and
        // persistent stays false.
        var maxAgeAndPath = -1L
        var expiresAt = 253402300799999L
        var domain: String? = null
        var path: String? = null
        var hostOnly = true
        var sameSite: String? = null
        var pos = nameValueEnd + 1
        val limit = setCookie.length

        // Unknown attributes and unparsable values are skipped without rejecting the cookie, and a
        // later valid repeat overwrites an earlier one.
        while (pos < limit) {
            val semicolonPos = setCookie.indexOfDelimiter(';', pos, limit)
            val equalsPos = setCookie.indexOfDelimiter('=', pos, semicolonPos)
            val attrName = setCookie.trimmedSubstring(pos, equalsPos)
            val attrValue = if (equalsPos < semicolonPos) setCookie.trimmedSubstring(equalsPos + 1, semicolonPos) else ""
            if (attrName.equals("expires", ignoreCase = true)) {
                try {
                    expiresAt = parseCookieDate(attrValue.length, attrValue)
                    persistent = true
                } catch (e: IllegalArgumentException) {
                }
            } else if (attrName.equals("max-age", ignoreCase = true)) {
                try {
                    val maxAge = attrValue.toLong()
                    maxAgeAndPath = if (maxAge <= 0L) Long.MIN_VALUE else maxAge
                    persistent = true
                } catch (e: NumberFormatException) {
                    try {
                        // Out-of-range integers are clamped; anything else is ignored
                        if (!Pattern.compile("-?\\d+").matcher(attrValue).matches()) {
                            throw e
                        }
                        maxAgeAndPath = if (attrValue.startsWith("-")) Long.MIN_VALUE else Long.MAX_VALUE
                        persistent = true
                    } catch (ignored: NumberFormatException) {
                    }
                }
            } else if (attrName.equals("domain", ignoreCase = true)) {
                try {
                    // A trailing dot voids the attribute and a leading dot is dropped. A value
                    // that canonicalHost rejects also leaves domain unset and hostOnly true.
                    if (attrValue.endsWith(".")) {
                        throw IllegalArgumentException("Failed requirement.")
                    }
                    domain = canonicalHost(attrValue.removePrefix(".")) ?: throw IllegalArgumentException()
                    hostOnly = false
                } catch (e: IllegalArgumentException) {
                }
            } else if (attrName.equals("path", ignoreCase = true)) {
                path = attrValue
            } else if (attrName.equals("secure", ignoreCase = true)) {
                secure = true
            } else if (attrName.equals("httponly", ignoreCase = true)) {
                httpOnly = true
            } else if (attrName.equals("samesite", ignoreCase = true)) {
                sameSite = attrValue
            }
            pos = semicolonPos + 1
        }

        // Max-Age is applied only after all attributes are read, so it overrides Expires whatever
        // their order.
        if (maxAgeAndPath == Long.MIN_VALUE) {
            expiresAt = Long.MIN_VALUE
        } else if (maxAgeAndPath != -1L) {
            // For example, max-age=3600 at currentTimeMillis 1,000,000 gives 4,600,000. Ages too
            // big to multiply by 1000 become Long.MAX_VALUE, the sum then overflows below
            // currentTimeMillis, and it is clamped to the upper bound.
            val deltaSeconds = if (maxAgeAndPath > (Long.MAX_VALUE / 1000)) Long.MAX_VALUE else maxAgeAndPath * 1000
            var boundedExpiresAt = currentTimeMillis + deltaSeconds
            if (boundedExpiresAt < currentTimeMillis || boundedExpiresAt > 253402300799999L) {
                boundedExpiresAt = 253402300799999L
            }
            expiresAt = boundedExpiresAt
        }

        val hostName = url.host
        if (domain == null) {
            domain = hostName
        } else if (hostName != domain) {
            // The domain must be a dot-bounded suffix of the host. Host a.example.com with domain
            // example.com passes because index 13 - 11 - 1 = 1 holds '.', while badexample.com
            // fails. An IP-literal host never accepts a differing domain.
            val endsWithDomain = hostName.endsWith(domain)
            val boundaryIsDot = !endsWithDomain || hostName[hostName.length - domain.length - 1] != '.'
            if (boundaryIsDot) return@run null
            val isIpLiteral = ipAddressRegex.matches(hostName)
            if (isIpLiteral) return@run null
        }

        // A domain shorter than the host is rejected when PublicSuffixes finds no registrable
        // domain for it.
        if (hostName.length != domain.length) {
            val suffixes = PublicSuffixes.instance.registrableDomain(domain)
            if (suffixes == null) return@run null
        }
        // A missing or relative path becomes the request path up to its last slash, so /a/b/c
        // gives /a/b and /a gives /.
        if (path == null || !path.startsWith("/")) {
            val encodedPath = url.encodedPath
            val lastSlash = encodedPath.lastIndexOf('/')
            path = if (lastSlash != 0) encodedPath.substring(0, lastSlash) else "/"
        }

        Cookie(cookieName, value, expiresAt, domain, path, secure, httpOnly, persistent, hostOnly, sameSite)
    }
}

fun walkSemanticsTree(node: SemanticsNode, depth: Int, onCandidate: (ScrollCaptureCandidate) -> Unit) {
    // Children are popped from the end, so siblings are visited last-first. Fake and deactivated
    // children are never collected.
    val stack = ArrayList<SemanticsNode>(16)
    stack.addAll(node.getChildren(includeFakeNodes = false, includeDeactivatedNodes = false))
    while (stack.isNotEmpty()) {
        val n = stack[stack.size - 1]
        stack.removeAt(stack.size - 1)
        // Skipped nodes drop their whole subtree
        if (!n.isFake) {
            val config = n.config
            if (!config.stateOf.contains(SemanticsPropertyKey.IsTraversalGroup)) {
                val coordinator = n.coordinator()
                require(coordinator != null) { "Expected semantics node to have a coordinator." }
                val bounds = n.boundsOf(coordinator, true)
                // Zero-width or zero-height nodes are dropped along with their descendants.
                if (bounds.left < bounds.right && bounds.top < bounds.bottom) {
                    // A node is a candidate only if it has a scroll action and a scroll range
                    // whose maximum is above zero.
                    val scroll = config.scrollAction
                    val axisRange = config.stateOf[SemanticsPropertyKey.Scroll] as ScrollAxisRange?
                    if (scroll != null && axisRange != null && axisRange.maxValue().toFloat() > 0f) {
                        val nextDepth = depth + 1
                        val candidate = ScrollCaptureCandidate(n, nextDepth, bounds, coordinator)
                        onCandidate(candidate)
                        // The subtree is walked by this recursive call rather than the stack, so a
                        // scrollable child of the root reports depth 1 and one nested inside it
                        // reports 2.
                        walkSemanticsTree(n, nextDepth, onCandidate)
                    } else {
                        // A node that does not scroll passes its children on at the same depth.
                        stack.addAll(n.getChildren(includeFakeNodes = false, includeDeactivatedNodes = false))
                    }
                }
            }
        }
    }
}

fun walkSemantics(node: SemanticsNode, onCandidate: (ScrollCaptureCandidate) -> Unit) {
    // Starts at depth 0 and reports only descendants, so the given node itself is never a
    // candidate.
    walkSemanticsTree(node, 0, onCandidate)
}
