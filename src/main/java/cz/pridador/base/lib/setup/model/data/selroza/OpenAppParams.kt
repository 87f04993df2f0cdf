package cz.pridador.base.lib.setup.model.data.selroza

import kotlinx.serialization.Serializable
import app.resource.StringResourceSerializer
import app.resource.LocalizedText

/**
 * Serialized with kotlinx.serialization; targetAppName is a LocalizedText, which needs the
 * StringResourceSerializer serializer named on the property to be encoded.
 */
@Serializable
data class OpenAppParams(
    @Serializable(with = StringResourceSerializer::class)
    val targetAppName: LocalizedText,
    val targetPackageName: String
) {
    companion object {
        /**
         * Constant key with the class name, for use wherever these params are labelled.
         */
        const val TAG = "OpenAppParams"
    }
}
