package uritools

import app.dispatch.AuthUri

/** The last segment of the URI's path, null when it has none (as android.net.Uri.getLastPathSegment). */
val AuthUri.lastPathSegment: String?
    get() = pathSegments.lastOrNull()
