/*
 * Resolves file facts from Android URIs and paths: extension, display name, size and MIME type,
 * plus copying content into a file and making a shareable URI for a file. Methods that need the
 * content resolver fetch the application context from LazyUtils and throw if it is not set.
 * getMimeType first asks the resolver and, when that gives nothing, derives a file path from
 * document, content or file URIs. getDataColumn runs the MediaStore queries for this, and
 * getFileExtension turns the name into a suffix for MimeTypeMap, the same lookup that matches
 * reuses.
 */
package content.uri

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import appcontext.LazyUtils
import app.cache.BuildChecks
import filecache.FileCacheHelper
import java.io.File
import java.io.IOException
import okio.FileSystem
import okio.Path
import okio.buffer
import okio.source
import androidx.core.content.MimeTypeFilter
import uritools.lastPathSegment
import app.ui2.toUri
import app.dispatch.AuthUri

public object ContentUriResolver : FileCacheHelper {

    /**
     * Returns the suffix from the last dot on, dot included: "docs/a.tar.gz" gives ".gz", a string
     * with no dot gives "" and null gives null. The whole string is searched, so getMimeType
     * passes only the file name.
     */
    override fun getFileExtension(filePath: String?): String? {

        if (filePath == null) {
            return null
        }
        val dotIndex: Int = filePath.lastIndexOf(".")

        // Return the file extension if a dot is found
        return if (dotIndex >= 0) {
            filePath.substring(dotIndex)
        } else {
            ""

        }
    }

    /**
     * Queries only the DATA column and returns its value from the first row, or null when there is
     * no cursor or no row; a null URI is queried as Uri.EMPTY.
     */
    private fun getDataColumn(fileUri: AuthUri?, selection: String?, selectionArgs: Array<String>?): String? {

        var cursor: Cursor? = null
        val column: String = MediaStore.Images.ImageColumns.DATA
        val projection = arrayOf(
            column
        )

        try {
            val context: Context = LazyUtils.applicationContext ?: throw Exception("Application context isn't initialized.")
            cursor = context.contentResolver.query(fileUri?.toUri() ?: Uri.EMPTY, projection, selection, selectionArgs, null)
            if (cursor != null && cursor.moveToFirst()) {
                val index = cursor.getColumnIndexOrThrow(column)
                return cursor.getString(index)
            }
        } finally {
            // Runs on every exit, including when getColumnIndexOrThrow throws for an absent
            // column, so an opened cursor is closed.
            if (cursor != null) cursor.close()
        }
        return null
    }

    /**
     * Copies the whole content stream into the given path through okio, replacing what the file
     * held, and returns the same path; a null stream from the resolver becomes an IOException.
     */
    override fun getFileFromInputStreamUri(src: AuthUri, file: Path): Path {

        val context: Context = LazyUtils.applicationContext ?: throw Exception("Application context isn't initialized.")

        val stream = context.contentResolver.openInputStream(src.toUri())
            ?: throw IOException("Couldn't open content URI for reading")
        stream.source().use { source ->
            FileSystem.SYSTEM.sink(file).buffer().use { sink ->
                sink.writeAll(source)
            }
        }
        stream.close()
        return file
    }

    /**
     * Prefers the provider's DISPLAY_NAME for content URIs. For other schemes, or when the query
     * has no row, it takes the text after the last slash of the path, so
     * "/storage/docs/report.pdf" gives "report.pdf" and a null path gives an empty name.
     */
    override fun getDisplayName(uri: AuthUri): String {
        var displayName: String? = null
        if (uri.scheme == "content") {
            val context: Context = LazyUtils.applicationContext ?: throw Exception("Application context isn't initialized.")
            val cursor = context.contentResolver.query(uri.toUri(), null, null, null, null)
            displayName = cursor.use {
                if (cursor != null && cursor.moveToFirst()) {
                    cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                } else {
                    null
                }
            }
        }

        // Fall back to the last part of the path
        if (displayName == null) {
            displayName = uri.path.orEmpty()
            val slashIndex = displayName.lastIndexOf('/')
            if (slashIndex != -1) {
                displayName = displayName.substring(slashIndex + 1)
            }
        }
        return displayName
    }

    override fun getFileSize(fileUri: AuthUri): Long {
        try {
            val context: Context = LazyUtils.applicationContext ?: throw Exception("Application context isn't initialized.")
            fileUri.toUri().let { uri ->
                context.contentResolver.openFileDescriptor(uri, "r").use {
                    // A null descriptor counts as size 0, as does an IOException raised while
                    // opening it.
                    return it?.statSize ?: 0L
                }
            }
        } catch (e: IOException) {
            return 0L
        }
    }

    override fun getFileUri(file: Path): AuthUri? {
        val ioFile = file.toFile()
        val context: Context = LazyUtils.applicationContext ?: throw Exception("Application context isn't initialized.")
        val authority = context.packageName + ".fileProvider"
        try {
            // Below Nougat a plain file URI is returned; later, a FileProvider URI under the
            // authority of the package name plus ".fileProvider". getUriForFile throws
            // IllegalArgumentException for a file outside the provider's configured paths, which
            // becomes null.
            val result: Uri = if (BuildChecks.isBeforeNougat()) {
                Uri.fromFile(ioFile)
            } else {
                val context2: Context = LazyUtils.applicationContext ?: throw Exception("Application context isn't initialized.")
                FileProvider.getUriForFile(context2.applicationContext, authority, ioFile)
            }
            return AuthUri.parse(result.toString())
        } catch (e: IllegalArgumentException) {
            return null
        }

    }

    override fun getMimeType(uri: AuthUri): String? {
        val context: Context = LazyUtils.applicationContext ?: throw Exception("Application context isn't initialized.")
        val mimeType = context.contentResolver.getType(uri.toUri())

        // if android can't determine the mime type with content resolver, derive it from the file extension
        if (mimeType.isNullOrEmpty()) {
            // fileMimeType holds a file path or name, not a type; the type comes from its
            // extension at the end.
            var fileMimeType: String? = null
            val context2: Context = LazyUtils.applicationContext ?: throw Exception("Application context isn't initialized.")

            if (DocumentsContract.isDocumentUri(context2, uri.toUri())) {
                // ExternalStorageProvider
                if ("com.android.externalstorage.documents" == uri.authority) {
                    val docId = DocumentsContract.getDocumentId(uri.toUri())
                    val split = docId.split(":").toTypedArray()
                    val type = split[0]
                    // A document id such as "primary:Download/a.pdf" splits into volume "primary"
                    // and relative path "Download/a.pdf", giving that path under external storage;
                    // other volumes leave the path null.
                    if ("primary".equals(type, ignoreCase = true)) {
                        fileMimeType =
                            Environment.getExternalStorageDirectory()
                                .toString() + "/" + split[1]
                    }
                }
                // DownloadsProvider
                else if ("com.android.providers.downloads.documents" == uri.authority) {
                    val id = DocumentsContract.getDocumentId(uri.toUri())
                    // The downloads document id is read as a number; a non-numeric id makes toLong
                    // throw NumberFormatException, which is not caught here.
                    val contentUri = ContentUris.withAppendedId(
                        AuthUri.parse("content://downloads/all_downloads").toUri(),
                        id.toLong()
                    )
                    fileMimeType = getDataColumn(AuthUri.parse(contentUri.toString()), null, null)
                }
                // MediaProvider
                else if ("com.android.providers.media.documents" == uri.authority) {
                    val docId = DocumentsContract.getDocumentId(uri.toUri())
                    val split = docId.split(":").toTypedArray()
                    val type = split[0]
                    var contentUri: AuthUri? = null
                    // An id like "image:42" selects the images table and queries row _id 42; a
                    // type other than image, video or audio leaves the URI null.
                    contentUri = when (type) {
                        "image" -> AuthUri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString())
                        "video" -> AuthUri.parse(MediaStore.Video.Media.EXTERNAL_CONTENT_URI.toString())
                        "audio" -> AuthUri.parse(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI.toString())
                        else -> contentUri
                    }
                    fileMimeType = getDataColumn(contentUri, "_id=?", arrayOf(split[1]))
                }
            }
            // MediaStore (and general)
            else if ("content".equals(uri.scheme, ignoreCase = true)) {
                if ("com.google.android.apps.photos.content" == uri.authority) {
                    fileMimeType = uri.lastPathSegment
                }
            }
            else if ("file".equals(uri.scheme, ignoreCase = true)) {
                fileMimeType = uri.path
            }

            val type = fileMimeType ?: return null

            val fileExtension = getFileExtension(File(type).name)
            // A name without an extension falls back to application/octet-stream; otherwise the
            // leading dot is dropped, so "photo.jpg" looks up "jpg", and an unknown extension
            // returns null.
            return if (fileExtension == null || fileExtension.isEmpty()) {
                "application/octet-stream"
            } else {
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension.substring(1))
            }
        }
        return mimeType
    }

    override fun matches(mimeType: String?, ext: String?, filter: String): Boolean {
        val extension = getFileExtension(ext)
        var result = MimeTypeFilter.matches(mimeType, filter)
        if (!extension.isNullOrEmpty()) {
            result = result or MimeTypeFilter.matches(
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.substring(1)),
                filter
            )
        }
        return result
    }
}
