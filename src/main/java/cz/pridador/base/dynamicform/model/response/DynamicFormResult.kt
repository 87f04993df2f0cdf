/*
 * Decodes a DynamicForms JSON response into one of the four result kinds via a custom deserializer
 * attached to the sealed class. Shapes are tried in a fixed order: an empty array, then a form,
 * then a navigation step with at least one target, then a non-empty message, falling back to
 * Empty. Encoding writes nothing.
 */
package cz.pridador.base.dynamicform.model.response

import cz.pridador.base.api.dynamicform.api.model.response.FormNavigationStep
import cz.pridador.base.utils.form.model.response.Form
import cz.pridador.base.utils.repository.model.response.ErrorMessageResponse

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.jsonObject

/**
 * DynamicForms can return one of these:
 * 1. a form response ([NewForm])
 * 2. a message ([SuccessWithMessage])
 * 3. a navigation step ([NextStep])
 * 4. nothing ([Empty])
 */
@Serializable(with = DynamicFormResult.DynamicFromResultDeserializer::class)
sealed class DynamicFormResult {

    data class NewForm(val form: Form) : DynamicFormResult()
    data class SuccessWithMessage(val message: String) : DynamicFormResult()
    data class NextStep(val navigationStep: FormNavigationStep) : DynamicFormResult()
    object Empty : DynamicFormResult()

    object DynamicFromResultDeserializer : KSerializer<DynamicFormResult> {

        override val descriptor: SerialDescriptor = buildClassSerialDescriptor("DynamicFormResultResponse")

        @Suppress("ReturnCount")
        override fun deserialize(decoder: Decoder): DynamicFormResult {

            // Only JSON input is supported; any other decoder fails this check with
            // IllegalArgumentException.
            require(decoder is JsonDecoder)

            val json = decoder.json
            val jsonElement = decoder.decodeJsonElement()
            // An empty JSON array means there is no result
            if (jsonElement is JsonArray && jsonElement.isEmpty()) return Empty
            // A non-empty array or a primitive throws here, because jsonObject requires an object.
            val parsedJson = jsonElement.jsonObject
            // The object is turned back into a string so each candidate type can be decoded from
            // the same JSON.
            val s = parsedJson.toString()
            // A failed Form decode is swallowed and the next shape is tried; because Form goes
            // first, it wins whenever the object also fits a later shape.
            val newForm = runCatching { json.decodeFromString<Form>(s) }.getOrNull()
            if (newForm != null) return NewForm(newForm)

            // This decode is not wrapped in runCatching, so a failure propagates to the caller; a
            // step whose three targets are all null is dropped.
            val continueForm = json.decodeFromString<FormNavigationStep>(s).takeIf {
                it.dynamicFormLink != null || it.action != null || it.appDeepLink != null
            }
            if (continueForm != null) return NextStep(continueForm)

            // A null or empty message counts as no message, so decoding falls through to Empty.
            val errorMessage = runCatching {
                json.decodeFromString<ErrorMessageResponse>(s).let {
                    if (!it.message.isNullOrEmpty()) it else null
                }
            }.getOrNull()

            errorMessage?.message?.let { return SuccessWithMessage(it) }

            return Empty
        }

        // No-op
        override fun serialize(encoder: Encoder, value: DynamicFormResult) {}
    }
    companion object
}
