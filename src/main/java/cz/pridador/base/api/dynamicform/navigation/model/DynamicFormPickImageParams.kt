/*
 * Serializable sealed parameter type whose two variants each carry an attachment, one plain and
 * one blob, plus a shared gallery flag and result receiver.
 */
package cz.pridador.base.api.dynamicform.navigation.model

import app.marker3.CollectorScope
import cz.pridador.base.utils.form.model.data.Value
import kotlinx.serialization.Serializable

@Serializable
sealed class DynamicFormPickImageParams {

    abstract val galleryEnabled: Boolean
    /**
     * Both variants type this receiver to plain attachment values, even the blob variant.
     */
    abstract val resultReceiver: CollectorScope<Value.AttachmentValue>

    @Serializable
    data class AttachmentValue(
        val attachment: Value.AttachmentValue,
        override val resultReceiver: CollectorScope<Value.AttachmentValue> = CollectorScope(),
        override val galleryEnabled: Boolean = true,
    ) : DynamicFormPickImageParams()

    /**
     * If no arguments are passed, each instance gets a new CollectorScope and the gallery is
     * enabled.
     */
    @Serializable
    data class BlobAttachmentValue(
        val attachment: Value.BlobAttachmentValue,
        override val resultReceiver: CollectorScope<Value.AttachmentValue> = CollectorScope(),
        override val galleryEnabled: Boolean = true,
    ) : DynamicFormPickImageParams()
}
