/*
 * Input item for AttachmentUploadFlow: the attachment value to extend and the URIs to add.
 */
package app.flow.lambda

import app.dispatch.AuthUri
import cz.pridador.base.utils.form.model.data.Value

data class CopyFileParams(val value: Value.AttachmentValue, val uris: List<AuthUri>)
