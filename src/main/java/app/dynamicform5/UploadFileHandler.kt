/*
 * Turns a picked file's URL into a FileUpload, and deletes uploads through the content resolver,
 * which needs ContextHolder.context to be set first. A file whose path starts with the cache
 * directory's segments is used in place. Any other file is first copied into a uniquely named temp
 * file in the external cache, or in the internal cache when there is no external one. The display
 * name and MIME type are still read from the source file.
 */
package app.dynamicform5

import android.content.Context
import appcontext.ContextHolder
import cz.pridador.base.utils.form.model.request.FileUpload
import filesystem.FileSystemProvider
import fileutils.FileUtilsProvider
import io.ktor.http.Url
import io.ktor.http.decodeURLPart
import kotlinx.datetime.Clock
import okio.FileSystem
import okio.Path
import okio.Path.Companion.toPath
import urlutils.parse
import urlutils.toAndroidUri

class UploadFileHandler(
    private val appFileSystemProvider: FileSystemProvider,
    private val fileUtilsProvider: FileUtilsProvider,
) {
    fun deleteFile(file: FileUpload) {
        val fileUri: Url = Url.parse(file.uri)
        val context: Context = ContextHolder.context
            ?: throw Exception("Application context isn't initialized.")
        context.contentResolver.delete(fileUri.toAndroidUri(), null, null)
    }

    fun createFileUpload(fileUri: Url): FileUpload {
        val inputFolderPath = fileUri.toString()
        val inputFolder = inputFolderPath.toPath(normalize = false)
        val outputFolder = appFileSystemProvider.getCacheDir().toPath(normalize = true)

        // Files that don't lie in the app's cache directory are copied into a temporary file first
        val isOutsideCacheDir = inputFolder
            .segments
            .zip(outputFolder.segments)
            .any { (first, second) -> first != second }

        if (isOutsideCacheDir) {
            val tempFileName =
                "TMP_${Clock.System.now().toEpochMilliseconds()}_${(0L..Long.MAX_VALUE).random()}.tmp"
            val tempDir = appFileSystemProvider.getExternalCacheDir()?.toPath(normalize = true)
                ?: appFileSystemProvider.getCacheDir().toPath(normalize = true)
            // createDirectories with mustCreate = true fails on an existing directory, so it only
            // runs when this check finds the directory missing.
            if (!FileSystem.SYSTEM.exists(tempDir)) {
                FileSystem.SYSTEM.createDirectories(tempDir, mustCreate = true)
            }
            val tempFile = "$tempDir${Path.DIRECTORY_SEPARATOR}$tempFileName".toPath(normalize = true)
            fileUtilsProvider.copyFile(fileUri, tempFile)
            val resultingFileUri = requireNotNull(fileUtilsProvider.getUri(tempFile)?.toString())
            return FileUpload(
                resultingFileUri,
                fileUtilsProvider.getDisplayName(fileUri),
                fileUtilsProvider.getMimeType(fileUri),
            )
        }

        return run {
            val path = inputFolder.toString()
            // Path segments keep their URL escapes, so a last segment of my%20file.pdf becomes the
            // display name my file.pdf.
            val displayName = inputFolder.segments.last().decodeURLPart()
            val mimeType = fileUtilsProvider.getMimeType(fileUri)
            FileUpload(path, displayName, mimeType)
        }
    }
}
