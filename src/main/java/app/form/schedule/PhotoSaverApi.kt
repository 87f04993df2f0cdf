package app.form.schedule

import android.graphics.Bitmap
import app.dispatch.AuthUri
import okio.Path

/** Creates image files and saves bitmaps for form uploads; PhotoSaver is the implementation. */
interface PhotoSaverApi {
    fun createImageFile(): Path

    fun saveBitmap(bitmap: Bitmap, uri: AuthUri, maxSizeInBytes: Long): Boolean
}
