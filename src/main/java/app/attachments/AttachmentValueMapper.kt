/*
 * Turns a blob attachment form value into an Attachments model wrapped in a Result, building a
 * localized limits text from the allowed content types, the size limit and the optional file
 * count. The class is a suspend function object that only delegates to the companion extension, so
 * callers can also use mapAttachments directly. Any exception during mapping becomes a failed
 * Result and, unless it is a cancellation, goes to the global error handler if one is set.
 */
package app.attachments

import app.galdazo.FileLimitMessages
import errorhandling.ErrorHandlerHolder
import app.resource.LocalizedText
import cz.pridador.base.api.dynamicform.navigation.model.Attachments
import cz.pridador.base.utils.form.model.data.Value
import java.util.concurrent.CancellationException

class AttachmentValueMapper : suspend (Value.BlobAttachmentValue) -> Result<Attachments> {
    override suspend fun invoke(value: Value.BlobAttachmentValue): Result<Attachments> = value.mapAttachments()

    companion object {
        fun Value.BlobAttachmentValue.mapAttachments(): Result<Attachments> =
            runCatching {
                // Only the part after the last slash is kept and uppercased, so image/png becomes
                // PNG; a null list gives an empty label.
                val mimeTypesLabelText = allowedContentTypes
                    ?.map { it.substringAfterLast("/").uppercase() }
                    .orEmpty()
                // The size is divided by 1_000_000 and truncated, so 2_500_000 gives 2 and
                // anything below 1_000_000 gives 0.
                val maxSizeMb = (this.maxAttachmentSize / 1_000_000).toInt()
                val fileText = if (maxCount != null) {
                    LocalizedText.format(
                        FileLimitMessages.maxFilesMessage,
                        LocalizedText.raw(maxCount.toString()),
                        LocalizedText.raw(mimeTypesLabelText.joinToString(", ")),
                        LocalizedText.raw(maxSizeMb.toString()),
                    )
                } else {
                    LocalizedText.format(
                        FileLimitMessages.maxFilesSuffixMessage,
                        LocalizedText.raw(mimeTypesLabelText.joinToString(", ")),
                        LocalizedText.raw(maxSizeMb.toString()),
                    )
                }

                Attachments(
                    this,
                    fileText,
                    attachments?.map { attachment ->
                        attachment.copy(
                            name = attachment.name
                                ?: attachment.previewUrl?.split("/")?.last(),
                        )
                    }.orEmpty(),
                )
            }.onFailure { error ->
                // Cancellation is expected and not reported
                if (error !is CancellationException) {
                    ErrorHandlerHolder.handler?.invoke(error)
                }
            }
    }
}
