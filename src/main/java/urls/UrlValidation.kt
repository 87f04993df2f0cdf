package urls

import java.net.URL

/**
 * [url] itself when it is a well-formed absolute URL, else null (so an empty stored value falls
 * back to the caller's default).
 */
fun validUrlOrNull(url: String?): String? =
    url?.takeIf { it.isNotBlank() && runCatching { URL(it).toURI() }.isSuccess }
