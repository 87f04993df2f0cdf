package uritools

import app.dispatch.AuthUri

/** The last segment of the URI's raw (still percent-encoded) path, null when it has none. */
val AuthUri.lastPathSegment: String?
    get() = pathSegments.lastOrNull()
