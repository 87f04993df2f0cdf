/*
 * Copies an image from a URI into the feedback directory, shrinks it and re-saves it as JPEG, then
 * adds it to the form's attachment list and emits the updated items through `itemsMapper`.
 * Failures are emitted through `errorMapper`. Each path emits once, except the oversize path,
 * which emits an error and then the unchanged items.
 */
package app.feedback.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import kotlinx.coroutines.flow.FlowCollector
import app.resource.LocalizedText
import app.upload.strings.UploadMessages
import cz.pridador.base.feedback.model.data.form.AttachmentItems
import cz.pridador.base.utils.form.model.data.Value
import cz.pridador.base.utils.form.model.request.FileUpload
import filenames.buildFileName
import forms.FormHolder4
import kotlinx.datetime.Clock
import okio.Path
import okio.Path.Companion.toPath
import uris.getLastPathSegment
import java.io.FileOutputStream
import kotlin.math.min

suspend fun FlowCollector<Any?>.addAttachmentFlow(
    data: AddAttachmentData,
    mappers: FormHolder4,
) {
    // With no prior items, start from an empty attachment list.
    val attachmentItems = data.attachmentItems
        ?: AttachmentItems(arrayListOf(), true, false)

    // Without a URI there is nothing to add, so the current items are re-emitted unchanged.
    val cameraUri = data.uri ?: run {
        emit(mappers.itemsMapper.invoke(attachmentItems))
        return
    }

    val deviceTempDir = data.feedbackDirectory.toPath(true)
    // The name is built from the current epoch millis plus the picked file's extension, or no
    // extension if none can be read.
    val fileName = buildFileName(Clock.System.now().toEpochMilliseconds(), "feedback") +
        (mappers.fileUtilsProvider.getFileExtension(mappers.fileUtilsProvider.getDisplayName(cameraUri))
            ?: "")

    val filePath = "$deviceTempDir${Path.DIRECTORY_SEPARATOR}${fileName}".toPath(true)
    mappers.fileUtilsProvider.consumeUriStream(
        uri = cameraUri,
        path = filePath,
    )

    // The first decode reads only the dimensions into `outWidth` and `outHeight` and allocates no
    // pixels.
    val bitmapOptions = BitmapFactory.Options()
    bitmapOptions.inJustDecodeBounds = true
    BitmapFactory.decodeFile(filePath.toString(), bitmapOptions)

    bitmapOptions.inJustDecodeBounds = false
    // Downsampling keeps the smaller side near 1024px: a 4000x3000 image gives min(3, 2) = 2, so
    // it decodes at 2000x1500. Images under 1024px give 0, which `BitmapFactory` treats as no
    // downsampling.
    bitmapOptions.inSampleSize = min(bitmapOptions.outWidth / 1024, bitmapOptions.outHeight / 1024)

    val bitmap = BitmapFactory.decodeFile(filePath.toString(), bitmapOptions)

    // The decoded bitmap overwrites the copied file as JPEG at quality 75 and is recycled once
    // written. A failed decode emits the upload-failed message and stops.
    val uri = bitmap?.run {
        FileOutputStream(filePath.toFile()).use {
            compress(Bitmap.CompressFormat.JPEG, 75, it)
            recycle()
        }

        mappers.fileUtilsProvider.getFileUri(filePath)
    } ?: run {
        emit(mappers.errorMapper.invoke(UploadMessages.uploadFailedMessage))
        return
    }

    // Only the first attachment value named "files" is used; if the form has none, null items are
    // emitted.
    val attachmentValue = data.form.values.filterIsInstance<Value.AttachmentValue>().firstOrNull() { it.name == "files" } ?: run {
        emit(mappers.itemsMapper.invoke(null))
        return
    }

    val files = arrayListOf<FileUpload>()
    files.addAll(attachmentItems.attachments)

    // A file larger than `maxAttachmentLength` is kept out of the list and an error naming the
    // limit is emitted; the item emission below still runs.
    if (attachmentValue.maxAttachmentLength < mappers.fileUtilsProvider.getFileSize(uri)) {
        emit(mappers.errorMapper.invoke(
            LocalizedText.format(
                UploadMessages.maxFileSizeMessage,
                LocalizedText.fromString(attachmentValue.maxAttachmentLength.toString())
            )
        ))
    } else {
        files.add(FileUpload(uri.uri, uri.getLastPathSegment(), "image/*"))
    }

    // Saving stays enabled while fewer files than `maxCount` are attached: with `maxCount` 3 and 3
    // files it turns false. A null `maxCount` means no limit.
    val isSaveEnabled = attachmentValue.maxCount?.let { it > files.size } ?: true
    emit(mappers.itemsMapper.invoke(attachmentItems.copy(
        attachments = files,
        isSaveEnabled = isSaveEnabled
    )))
}
