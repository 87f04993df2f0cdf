package app.feedback.upload

import cz.pridador.base.utils.form.model.request.FileUpload
import cz.pridador.base.utils.form.model.request.RequestBodyFileValue
import filecache.FileCacheHelper
import io.ktor.client.request.forms.MultiPartFormDataContent
import requestbody.RequestBodyUtils

/**
 * The multipart body of one uploaded file: a single part named [name], built the way a form's
 * file value is (RequestBodyFileValue.getMultipartData, which re-encodes an image that is too big).
 */
internal fun RequestBodyUtils.createMultipartBody(
    name: String,
    fileUpload: FileUpload,
    fileUtilsProvider: FileCacheHelper,
): MultiPartFormDataContent =
    MultiPartFormDataContent(RequestBodyFileValue(name, fileUpload).getMultipartData(this, fileUtilsProvider))
