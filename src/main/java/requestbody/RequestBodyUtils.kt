package requestbody

import android.content.ContentResolver
import android.graphics.Bitmap
import app.dispatch.AuthUri
import app.form.schedule.PhotoSaverApi
import app.permission.AppProvider
import app.ui2.toUri
import filecache.FileCacheHelper
import java.io.IOException
import java.io.InputStream
import javax.inject.Provider
import okio.Path

/**
 * What form values need to become multipart request parts: file and content URI access, the
 * content resolver that streams an upload, and the photo helpers that re-encode an image that is
 * too big before it is sent.
 */
class RequestBodyUtils(
    val contentResolverProvider: Provider<ContentResolver>,
    val appProvider: AppProvider,
    val fileUtilsProvider: FileCacheHelper,
    private val photoSaver: PhotoSaverApi,
) {
    /**
     * Opens the content at [uri] for reading; a URI the resolver cannot open throws IOException.
     */
    fun getStream(uri: AuthUri): InputStream =
        contentResolverProvider.get().openInputStream(uri.toUri())
            ?: throw IOException("Cannot open input stream for $uri")

    fun createImageFile(): Path = photoSaver.createImageFile()

    fun saveBitmap(bitmap: Bitmap, uri: AuthUri, maxSizeInBytes: Long): Boolean =
        photoSaver.saveBitmap(bitmap, uri, maxSizeInBytes)
}
