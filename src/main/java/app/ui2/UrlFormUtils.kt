/*
 * Fills a cookie's missing path or domain from the request URL and tests whether a cookie applies
 * to a request. Also deletes a directory tree and decodes a Form from a JSON file.
 * matchesRequestUrl throws when domain or path is null, so withRequestUrl must run first on
 * cookies that lack them.
 */
package app.ui2

import cz.pridador.base.utils.form.model.data.Form
import java.io.IOException
import okio.buffer
import io.ktor.http.Cookie
import io.ktor.http.Url
import io.ktor.http.hostIsIp
import io.ktor.http.isSecure
import io.ktor.util.toLowerCasePreservingASCIIRules
import okio.FileSystem
import okio.Path.Companion.toPath

object UrlFormUtils {

    @JvmStatic
    fun Cookie.withRequestUrl(requestUrl: Url): Cookie {
        val path = this.path
        // A missing path, or one not starting with a slash, is replaced by the request's encoded
        // path.
        val withPath = if (path == null || !path.startsWith("/", false)) {
            copy(path = requestUrl.encodedPath)
        } else {
            this
        }

        val domain = withPath.domain
        // A blank domain counts as missing and becomes the request host.
        if (domain != null && !domain.isBlank()) {
            return withPath
        }
        return withPath.copy(domain = requestUrl.host)
    }

    @JvmStatic
    fun clearDirectory(directoryPath: String) {
        val dir = directoryPath.toPath(true)
        // Errors from the existence check or the deletion are captured, so callers cannot tell
        // whether the directory was removed.
        runCatching {
            val fileSystem = FileSystem.SYSTEM
            if (fileSystem.exists(dir)) fileSystem.deleteRecursively(dir)
        }.onFailure {
            // The failure is not propagated.
        }
    }

    @JvmStatic
    fun readForm(path: String): Form? =
        try {
            FileSystem.SYSTEM.source(path.toPath(true)).buffer().use { bufferedSource ->
                val json = kotlinx.serialization.json.Json.Default
                val buffer = okio.Buffer()
                bufferedSource.readAll(buffer)
                json.decodeFromString(Form.serializer(), buffer.readUtf8())
            }
        } catch (e: IOException) {
            // Only IOException maps to null; malformed JSON still throws a serialization exception
            // to the caller.
            null
        }

    @JvmStatic
    fun Cookie.matchesRequestUrl(requestUrl: Url): Boolean {
        // The domain is lowercased and stripped of leading dots, so .Example.com and example.com
        // compare equal.
        val domain = this.domain?.let { it.toLowerCasePreservingASCIIRules() }?.let { it.trimStart('.') }
            ?: throw IllegalStateException("Domain field should have the default value")
        var normalizedPath = this.path ?: throw IllegalStateException("Path field should have the default value")
        // Both paths get a trailing slash, so the path /a matches a request for /a/b but not one
        // for /ab.
        if (!normalizedPath.endsWith('/')) normalizedPath = "$normalizedPath/"

        val host = requestUrl.host.toLowerCasePreservingASCIIRules()
        var requestPath = requestUrl.encodedPath
        if (!requestPath.endsWith('/')) requestPath = "$requestPath/"

        if (host != domain) {
            // An IP host or a host outside the cookie domain never matches.
            if (hostIsIp(host) || !host.endsWith(".$domain", false)) {
                return false
            }
        }

        // A secure cookie matches only when the request protocol is secure.
        return (normalizedPath == "/" ||
            requestPath == normalizedPath ||
            requestPath.startsWith(normalizedPath, false)) &&
            (!this.secure || requestUrl.protocol.isSecure())
    }
}
