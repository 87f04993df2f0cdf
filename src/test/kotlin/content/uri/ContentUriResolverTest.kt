/*
 * Copies a temp file through ContentUriResolver via its file URI, then checks the copy's content,
 * the display name and the extension. The application context is set before any of this, the same
 * way the application's onCreate sets it.
 */
package content.uri

import app.dispatch.AuthUri
import appcontext.LazyUtils
import okio.FileSystem
import okio.Path.Companion.toOkioPath
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** The attachment file helper: copying a picked file into the cache and naming it. */
@RunWith(RobolectricTestRunner::class)
class ContentUriResolverTest {

    @Test
    fun aPickedFileIsCopiedThroughTheAppContextAndNamedByItsPath() {
        // Set as the application's onCreate sets it.
        LazyUtils.applicationContext = RuntimeEnvironment.getApplication()
        // createTempFile adds a random part to the name, so the display-name check compares
        // against picked.name rather than a fixed string.
        val picked = File.createTempFile("report", ".pdf").apply { writeText("%PDF-1.4") }
        val uri = AuthUri.parse(picked.toURI().toString())
        // createTempFile has already created the target; the exact-content check shows the copy
        // replaces whatever it held.
        val copy = File.createTempFile("copy", ".bin").toOkioPath()

        ContentUriResolver.getFileFromInputStreamUri(uri, copy)

        assertEquals("%PDF-1.4", FileSystem.SYSTEM.read(copy) { readUtf8() })
        assertEquals(picked.name, ContentUriResolver.getDisplayName(uri))
        // The expected extension includes the leading dot.
        assertEquals(".pdf", ContentUriResolver.getFileExtension(picked.name))
    }
}
