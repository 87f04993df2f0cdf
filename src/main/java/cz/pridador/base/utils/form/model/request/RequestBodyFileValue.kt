package cz.pridador.base.utils.form.model.request

import android.graphics.BitmapFactory
import io.ktor.http.content.PartData
import app.dispatch.AuthUri
import io.ktor.http.Headers
import io.ktor.client.request.forms.formData
import app.ui2.toUri
import filecache.FileCacheHelper
import io.ktor.client.request.forms.InputProvider
import kotlinx.io.asSource
import kotlinx.io.buffered
import java.io.IOException
import kotlinx.serialization.json.JsonObjectBuilder
import requestbody.RequestBodyUtils

internal class RequestBodyFileValue(
	name: String,
	value: FileUpload,
) : RequestBodyValue<FileUpload>(name, value) {

	override fun getMultipartData(
		requestBodyUtils: RequestBodyUtils,
		fileUtilsProvider: FileCacheHelper,
	): List<PartData> = formData {
		val file = getFile(
			requestBodyUtils = requestBodyUtils,
			fileUtilsProvider = fileUtilsProvider,
		)

		val uri = AuthUri.parse(file.uri)

		val length = fileUtilsProvider.getFileSize(uri)
		// A size of zero or less throws IllegalStateException before any part is appended, so
		// nothing partial is sent.
		if (length <= 0) {
			error("File doesn't exists or is empty: ${file.fileName}")
		}
		val headers = Headers.build {
			// Each header is added only when its field is non-null, so a part may carry neither
			// header.
			file.mimeType?.let { append("Content-Type", it) }
			file.fileName?.let { append("Content-Disposition", "filename=\"$it\"") }
		}
		val input = runCatching {
			// The part gets the known size up front, and the stream is opened only when the part's
			// content is read.
			InputProvider(requestBodyUtils.fileUtilsProvider.getFileSize(uri)) {
				requestBodyUtils.getStream(uri).asSource().buffered()
			}
		}.getOrThrow()
		append(name, input, headers)
	}

	/**
	 * File values add nothing to a JSON body.
	 */
	override fun addToJsonObject(jsonObject: JsonObjectBuilder) = Unit

	override fun getUrlQueryBody(encode: Boolean): List<Pair<String, String>> = TODO("not implemented")

	private fun getFile(
		requestBodyUtils: RequestBodyUtils,
		fileUtilsProvider: FileCacheHelper,
	): FileUpload {
		val type = value.mimeType
		val extension = fileUtilsProvider.getFileExtension(value.fileName ?: value.uri)
		// Both the declared type and the extension taken from fileName, or from the uri when
		// fileName is null, are passed to the match.
		return if (fileUtilsProvider.matches(type, extension, "image/*")) {
			makeSureImageIsNotTooBig(
				requestBodyUtils = requestBodyUtils,
				upload = value,
			)
		} else {
			value
		}
	}

	private fun makeSureImageIsNotTooBig(
		requestBodyUtils: RequestBodyUtils,
		upload: FileUpload,
	): FileUpload {
		val maxWidth = 1440
		val maxHeight = 1080

		val uri = AuthUri.parse(upload.uri)

		val maxUploadSize = upload.maxUploadSize

		val fileUtilsProvider = requestBodyUtils.fileUtilsProvider
		val contentResolverProvider = requestBodyUtils.contentResolverProvider

		// First pass only reads the image bounds
		val options = BitmapFactory.Options()
		options.inJustDecodeBounds = true
		try {
			contentResolverProvider.get().openInputStream(uri.toUri()).use { inputStream ->
				BitmapFactory.decodeStream(inputStream, null, options)
			}
		} catch (e: IOException) {
			// Ignored, the bounds stay unset
		}

		val length = fileUtilsProvider.getFileSize(uri)
		val repackagedUri = try {
			// A fresh stream is opened because the bounds pass has already consumed the first one.
			contentResolverProvider.get().openInputStream(uri.toUri()).use { inputStream ->
				val isInValidDimensions = options.outWidth <= maxWidth && options.outHeight <= maxHeight

				// The original is kept only when both sides fit and the byte size is within
				// maxUploadSize.
				if (isInValidDimensions && length <= maxUploadSize) {
					uri
				} else {
					val width = options.outWidth
					val height = options.outHeight
					// Largest power of two that keeps both halved sides above the limits
					var inSampleSize = 1
					// If only the byte size is too big, inSampleSize stays 1 and the
					// full-resolution bitmap goes to saveBitmap with maxUploadSize. Example:
					// 4000x3000 gives halves 2000 and 1500; 1500>1080 and 2000>1440 raise the
					// value to 2, then 750>1080 fails, so it decodes at 2000x1500.
					if (height > maxHeight || width > maxWidth) {
						val halfHeight: Int = height / 2
						val halfWidth: Int = width / 2
						while (halfHeight / inSampleSize > maxHeight && halfWidth / inSampleSize > maxWidth) {
							inSampleSize *= 2
						}
					}
					options.inSampleSize = inSampleSize
					options.inJustDecodeBounds = false
					val bitmap = BitmapFactory.decodeStream(inputStream, null, options)

					if (bitmap != null) {
						// In this case the bitmap is written over the source and the same uri is
						// returned, so the upload is not flagged for removal.
						if (uri.value.startsWith(requestBodyUtils.appProvider.getApp().packageName)) {
							requestBodyUtils.saveBitmap(bitmap, uri, maxUploadSize)
							uri
						} else {
							try {
								val tempFile = requestBodyUtils.createImageFile()
								// A null uri throws IllegalArgumentException, which is caught
								// below and yields null.
								val contentUri = requireNotNull(fileUtilsProvider.getFileUri(tempFile))
								if (requestBodyUtils.saveBitmap(bitmap, contentUri, maxUploadSize)) {
									contentUri
								} else {
									null
								}
							} catch (e: IOException) {
								null
							} catch (e: IllegalArgumentException) {
								null
							}
						}
					} else {
						null
					}
				}
			}
		} catch (e: IOException) {
			// If the second stream cannot be opened, the original uri is used unchanged.
			uri
		}
		// A copy is made only for a new temp uri; null or the same uri keeps the original upload.
		return if (repackagedUri != uri && repackagedUri != null) {
			upload.copy(uri = repackagedUri.toString(), shouldRemoveAfterUpload = true)
		} else {
			upload
		}
	}

}
