package filecache

import app.dispatch.AuthUri
import okio.Path

/**
 * Reads the name, size, type and URI of a file or content URI, and copies a content URI into a
 * file. content.uri.ContentUriResolver is the implementation.
 */
interface FileCacheHelper {
    fun getFileExtension(filePath: String?): String?

    fun getFileFromInputStreamUri(src: AuthUri, file: Path): Path

    fun getDisplayName(uri: AuthUri): String

    fun getFileSize(fileUri: AuthUri): Long

    fun getFileUri(file: Path): AuthUri?

    fun getMimeType(uri: AuthUri): String?

    fun matches(mimeType: String?, ext: String?, filter: String): Boolean
}
