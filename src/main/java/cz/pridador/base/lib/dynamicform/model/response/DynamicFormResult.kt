/*
 * Models a dynamic form response as one of four cases and decodes it from JSON with a custom
 * serializer. Decoding tries the shapes in a fixed order: an empty array, then a full Form, then a
 * navigation step, then a message. If no shape matches, the result is Empty. Encoding writes
 * nothing, so only decoding has an effect.
 */
package cz.pridador.base.lib.dynamicform.model.response

import cz.pridador.base.api.dynamicform.api.model.response.FormNavigationStep
import cz.pridador.base.utils.form.model.response.Form
import cz.pridador.base.utils.repository.model.response.ErrorMessageResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.jsonObject

@Serializable(
    with = DynamicFormResult.DynamicFromResultDeserializer::class,
)
sealed class DynamicFormResult {
    data class NextStep(val navigationStep: FormNavigationStep) :
        DynamicFormResult()

    data class SuccessWithMessage(val message: String) :
        DynamicFormResult()

    data class NewForm(val form: Form) :
        DynamicFormResult()

    object Empty : DynamicFormResult()

    object DynamicFromResultDeserializer : KSerializer<DynamicFormResult> {
        override val descriptor: SerialDescriptor =
            buildClassSerialDescriptor("DynamicFormResultResponse")

        override fun serialize(encoder: Encoder, value: DynamicFormResult) {
            // Nothing is written.
        }

        override fun deserialize(decoder: Decoder): DynamicFormResult {
            // Only JSON input is accepted; any other decoder fails this require with an
            // IllegalArgumentException.
            require(decoder is JsonDecoder)

            val json = decoder.json
            val jsonElement = decoder.decodeJsonElement()

            // An empty array maps to Empty; any other non-object element, such as a non-empty
            // array, makes jsonObject throw below.
            if (jsonElement is JsonArray && jsonElement.isEmpty()) {
                return Empty
            }

            val jsonObject = jsonElement.jsonObject

            // A failed Form decode is swallowed, so any object that parses as a Form takes
            // priority over every later shape.
            runCatching {
                json.decodeFromJsonElement(
                    deserializer = Form.serializer(),
                    element = jsonObject,
                )
            }.getOrNull()?.let { return NewForm(it) }

            // Unlike the Form and message attempts, this decode is not wrapped in runCatching, so
            // a failure here propagates to the caller.
            json.decodeFromJsonElement(
                deserializer = FormNavigationStep.serializer(),
                element = jsonObject,
            ).takeIf {
                // A step counts only if at least one of the link, action or deep link is non-null;
                // for example, an object with all three null falls through to the message check.
                listOf(
                    it.dynamicFormLink,
                    it.action,
                    it.appDeepLink,
                ).any { value -> null != value }
            }?.let { return NextStep(it) }

            // A null or empty message, or a failed decode, leads to Empty; a non-empty message
            // becomes SuccessWithMessage.
            runCatching {
                json.decodeFromJsonElement(
                    deserializer = ErrorMessageResponse.serializer(),
                    element = jsonObject,
                ).takeUnless { it.message.isNullOrEmpty() }
            }.getOrNull()?.message?.let { return SuccessWithMessage(it) }

            return Empty
        }
    }
}
