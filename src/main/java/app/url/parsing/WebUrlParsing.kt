package app.url.parsing

import app.url.WebUrl

/** Wraps [url] as a [WebUrl]. */
operator fun WebUrl.Companion.invoke(url: String): WebUrl = WebUrl(url)
