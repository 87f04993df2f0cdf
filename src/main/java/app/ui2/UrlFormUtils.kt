package app.ui2

import cz.pridador.base.utils.form.model.data.Form
import java.io.IOException
import okio.buffer

object UrlFormUtils {

    @JvmStatic
    fun bc1.k_2.withRequestUrl(requestUrl: bc1.y0_2): bc1.k_2 {
        val path = this.g
        // A path that is missing or not starting with "/" is replaced by the request path.
        val withPath = if (path == null || !path.startsWith("/", false)) {
            bc1.k_2.a(this, null, null, requestUrl.a(), null, 959)
        } else {
            this
        }

        val domain = withPath.f
        // A blank or missing domain is replaced by the request host.
        if (domain != null && !domain.isBlank()) {
            return withPath
        }
        return bc1.k_2.a(withPath, null, requestUrl.a, null, null, 991)
    }

    @JvmStatic
    fun clearDirectory(directoryPath: String) {
        val dir = qe.a0_2.i(directoryPath, true)
        runCatching {
            val fileSystem = sg1.o_2.a
            // Deletion runs only when the directory exists.
            if (fe.bb_2.e(fileSystem, dir)) fe.bb_2.d(fileSystem, dir)
        }.onFailure {
            // The failure is not propagated.
            b71.r1_2.a
        }
    }

    @JvmStatic
    fun readForm(path: String): Form? =
        try {
            sg1.o_2.a.Q(qe.a0_2.i(path, true)).buffer().use { bufferedSource ->
                val json = kotlinx.serialization.json.Json.Default
                val buffer = bufferedSource.b
                // The whole source is read into the buffer before decoding, so the form is parsed
                // from one complete string.
                buffer.c0(bufferedSource.a)
                json.c(Form.serializer(), buffer.Q()) as Form
            }
        } catch (e: IOException) {
            b71.r1_2.a
            null
        }

    @JvmStatic
    fun bc1.k_2.matchesRequestUrl(requestUrl: bc1.y0_2): Boolean {
        // Trailing dots are stripped from the domain before comparison.
        val domain = this.f?.let { bh1.c_2.u0(it) }?.let { it.trimStart('.') }
            ?: throw IllegalStateException("Domain field should have the default value")
        var normalizedPath = this.g ?: throw IllegalStateException("Path field should have the default value")
        // Both paths get a trailing slash so "/a" does not match "/ab" by prefix.
        if (!normalizedPath.endsWith('/')) normalizedPath = "$normalizedPath/"

        val host = bh1.c_2.u0(requestUrl.a)
        var requestPath = requestUrl.a()
        if (!requestPath.endsWith('/')) requestPath = "$requestPath/"

        if (host != domain) {
            // An IP host or a host outside the cookie domain never matches.
            if ((bc1.k0_2.a.b as te1.o_2).d(host) || !host.endsWith(".$domain", false)) {
                return false
            }
        }

        // A secure cookie matches only when the check on the request URL scheme passes.
        return (normalizedPath == "/" ||
            requestPath == normalizedPath ||
            requestPath.startsWith(normalizedPath, false)) &&
            (!this.h || b9.s_2.P(requestUrl.l))
    }
}
