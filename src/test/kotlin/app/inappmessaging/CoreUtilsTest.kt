package app.inappmessaging

import io.ktor.http.URLBuilder
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * URL paths: a path or an appended segment that holds slashes is split at each slash into separate segments,
 * so the slashes stay path separators and are not percent-encoded.
 */
class CoreUtilsTest {

    @Test
    fun slashesInAPathSplitItIntoSegments() {
        val builder = URLBuilder()
        CoreUtils.setPathFromString(builder, "/api/")
        assertEquals(listOf("", "api", ""), builder.encodedPathSegments)

        CoreUtils.appendPathSegments(builder, "v1/items")
        assertEquals(listOf("", "api", "v1", "items"), builder.encodedPathSegments)
        assertEquals("/api/v1/items", CoreUtils.buildPath(builder))
    }
}
