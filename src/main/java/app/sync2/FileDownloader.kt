/*
 * Streams an HTTP response body into a new file in the app cache directory and returns that file's
 * path. It also emits a confirmation intent built from a response's actions. The file name comes
 * from the current epoch milliseconds, "FILE_" and the content subtype. The directory is created
 * when absent, and the body is then copied in 100 KiB chunks through a buffered sink.
 */
package app.sync2

import android.content.Context
import app.api.fetch2.FetchResponse
import app.carousel.CatalogHolder
import app.context.AppContextHolder
import io.ktor.http.ContentType
import kotlinx.coroutines.flow.FlowCollector
import app.localtitle.flow.CatalogApiRepository
import app.mvi.ConfirmIntent
import app.ui2.FileSystemUtils
import kotlin.time.Clock.System
import filesystem.BufferedFileSink
import filesystem.FileMetadataReader
import filesystem.FilePath
import filesystem.FileSystems
import filesystem.SinkBuffers
import io.ktor.client.statement.HttpResponse
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.readAvailable
import paths.PathFactory
import responses.StringResources
import strings.ErrorFactory

class FileDownloader(
    private val openPath: OpenPathUseCase,
) {
    suspend fun download(response: HttpResponse): FilePath {
        var bytesCopied: Int = 0
        val type: ContentType? = StringResources.contentType(response)
        val extension: String? = type?.contentSubtype
        val baseName: String = ErrorFactory.prefix(
            System.now().toEpochMilliseconds(),
            "FILE_",
        )
        // The app file system provider must be an AppContextHolder, otherwise this cast throws
        // ClassCastException before any file is touched.
        val context: Context = (openPath.appFileSystemProvider as AppContextHolder).application.context
        // Prefer the external cache, fall back to the internal one
        val directoryPath: FilePath = context.externalCacheDir?.absolutePath
            ?.let { PathFactory.toPath(it, true) }
            ?: PathFactory.toPath(context.cacheDir.absolutePath, true)
        // For a response typed image/png the subtype png becomes the extension; with no
        // Content-Type the extension passed here is null.
        val fileName: String = ErrorFactory.join(baseName, ".", extension)
        val dir: FilePath = directoryPath
        val fileSystem: FileMetadataReader = FileSystems.system
        if (!FileSystemUtils.exists(fileSystem, dir)) {
            FileSystemUtils.createDirectories(fileSystem, dir, true)
        }
        val path: FilePath = "$directoryPath${FilePath.directorySeparator}$fileName"
            .let { PathFactory.toPath(it, true) }
        val buffer: ByteArray = ByteArray(size = 100 * 1024)
        var sink: BufferedFileSink =
            SinkBuffers.buffer(fileSystem.sink(path))
        val channel: ByteReadChannel = StringResources.bodyAsChannel(response)

        try {
            // A negative read count marks the end of the body
            while (true) {
                val read: Int = channel.readAvailable(buffer)
                // A zero-length read writes nothing and the loop simply reads again.
                if (read > 0) {
                    bytesCopied += read
                    // Only the first read bytes are copied, because the buffer beyond that count
                    // still holds data from earlier reads.
                    sink.write(buffer.copyOfRange(0, read))
                }
                if (read < 0) {
                    break
                }
            }
        } finally {
            // Closing flushes the buffered sink, also when reading throws.
            sink.close()
        }
        return path
    }

    suspend fun FlowCollector<ConfirmIntent>.emitConfirm(
        holder: FetchResponse,
        catalog: CatalogHolder,
    ) {
        // Each action's form is mapped to a certificate from the catalog repository, which must be
        // a CatalogApiRepository; null actions give an empty list.
        emit(
            value = ConfirmIntent(
                value = holder.actions.orEmpty().map { action ->
                    (catalog.repository as CatalogApiRepository)
                        .getEshopCertificate(action.form)
                },
            ),
        )
    }
}
