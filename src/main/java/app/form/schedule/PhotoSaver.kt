package app.form.schedule

import android.graphics.Bitmap
import android.content.ContentResolver
import app.bottombar.KoinServiceProvider
import app.dispatch.AuthUri
import filecache.FileCacheHelper
import app.filesystem.AppContextHolder
import app.flags.DateFormatter
import app.permission.AppProvider
import app.permission.SettingsStore
import app.ui2.toUri
import java.io.ByteArrayOutputStream
import java.util.Locale
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import okio.Path
import okio.Path.Companion.toPath

class PhotoSaver(
    private val contentResolverProvider: KoinServiceProvider,
    private val appProvider: AppProvider,
    private val appFileSystemProvider: SettingsStore,
    private val fileUtilsProvider: FileCacheHelper
) : PhotoSaverApi {

    /**
     * Returns only a path; no file is created here.
     */
    override fun createImageFile(): Path {
        val currentDate = DateFormatter(
            Locale.getDefault()
        )
            .format(PHOTO_CAPTURED_FORMAT, Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()))
        // The random suffix keeps names distinct when two photos are taken within the same second,
        // e.g. JPEG_20240101_120000_4821...jpg.
        val rand = (0..Long.MAX_VALUE).random()
        val imageFileName = "JPEG_${currentDate}_$rand" + ".jpg"

        val context = (appFileSystemProvider as AppContextHolder).getContext()

        // Prefer the external cache directory, fall back to the internal one
        val temporalDirectory = context.externalCacheDir?.absolutePath?.toPath(normalize = true)
            ?: context.cacheDir.absolutePath.toPath(normalize = true)

        // Normalizing again keeps the joined path free of doubled separators.
        return "$temporalDirectory${Path.DIRECTORY_SEPARATOR}$imageFileName".toPath(normalize = true)
    }

    /**
     * Returns false when the output stream cannot be opened or writing throws; no exception
     * escapes.
     */
    override fun saveBitmap(bitmap: Bitmap, uri: AuthUri, maxSizeInBytes: Long): Boolean {
        // Compress bitmap to JPEG-format
        var quality = MAX_QUALITY_SETTING
        // Zero or negative means no size limit, so the image is written at quality 80.
        if (maxSizeInBytes > 0) {
            var size: Int
            // Encodes into memory and lowers quality by 5 until the result is under the limit: 80,
            // 75, 70 and so on. If even quality 0 stays too large, nothing is written and false
            // is returned.
            do {
                val outputStream = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
                size = outputStream.toByteArray().size
                // Quality drops only while the result is too large, so the value passed on below
                // is the last one measured.
                if (size >= maxSizeInBytes) quality -= QUALITY_STEP
            } while (size >= maxSizeInBytes && quality >= 0)
            if (quality < 0) return false
        }

        // Save the image data
        val stream = try {
            (contentResolverProvider.get() as ContentResolver).openOutputStream(uri.toUri())
                ?: return false
        } catch (ex: Exception) {
            return false
        }

        try {
            stream.use {
                // Encodes again straight into the target stream; the in-memory bytes above are
                // only used for sizing.
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it)
            }
            return true
        } catch (ex: Exception) {
            return false
        }
    }

    companion object {

        private const val QUALITY_STEP = 5

        private const val MAX_QUALITY_SETTING = 80

        private const val PHOTO_CAPTURED_FORMAT = "yyyyMMdd_HHmmss"
    }
}
