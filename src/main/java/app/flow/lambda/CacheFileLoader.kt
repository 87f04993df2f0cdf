/*
 * Used by AttachmentPickerFlow to pick up the file just written to the cache: it lists the
 * directory with okio, keeps regular files, picks the latest modified one, turns it into a
 * FileUpload through the owner's file reader and passes the extended value to onSuccess before
 * emitting it.
 */
package app.flow.lambda

import kotlinx.coroutines.flow.FlowCollector
import cz.pridador.base.utils.form.model.data.Value
import cz.pridador.base.utils.form.model.request.FileUpload
import okio.FileSystem
import okio.Path.Companion.toPath

/**
 * Appends the most recently modified file of the app's cache directory to [value] and emits the changed value.
 */
internal class CacheFileLoader(
    private val owner: AttachmentPickerFlow,
    private val value: Value.AttachmentValue
) : suspend ((FlowCollector<Any>) -> Unit) {

    override suspend fun invoke(collector: FlowCollector<Any>) {
        val fileHelper = owner.fileHelper
        val fileReader = fileHelper.fileReader
        val context = fileHelper.contextProvider.context
        // Prefer the external cache directory, fall back to the internal one
        val cacheDir = context.externalCacheDir?.absolutePath?.toPath(true)
            ?: context.cacheDir.absolutePath.toPath(true)
        // reduce throws when the directory holds no regular files, so an empty cache makes the
        // flow fail.
        val latestFile = FileSystem.SYSTEM.list(cacheDir)
            .filter { FileSystem.SYSTEM.metadata(it).isRegularFile }
            .reduce { latest, file ->
                val fileModified = FileSystem.SYSTEM.metadata(file).lastModifiedAtMillis ?: 0L
                val latestModified = FileSystem.SYSTEM.metadata(latest).lastModifiedAtMillis ?: 0L
                // A missing timestamp counts as 0; on equal times the file met first is kept.
                if (fileModified > latestModified) file else latest
            }
        // A null AuthUri makes error throw an IllegalStateException.
        val upload = fileReader.toAuthUri(latestFile)?.let { authUri ->
            FileUpload(authUri.uri, fileReader.getName(authUri), fileReader.getMimeType(authUri))
        } ?: error("Failed to read file")
        collector.emit(
            owner.onSuccess(
                value.copy(
                    value = value.value.orEmpty().plus(
                        upload
                    )
                )
            )
        )
    }
}
