/*
 * Turns a form document into a Form holding its meta, its list of typed Value items, a validity
 * flag and a title, and writes a Form back out. FormSerializer handles both directions through one
 * class descriptor whose element indices are shared by deserialize and serialize. For the value
 * list it uses ValueJsonSerializer when the format is JSON, which picks a Value subclass from the
 * itemType and semanticItemType fields. Other formats use ValueSerializer, which works from a
 * fixed list of subclass entries. A missing meta object is rebuilt from flat href, rel and method
 * fields.
 */
package cz.pridador.base.utils.form.model.response

import cz.pridador.base.utils.navigation.model.response.Meta
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import polymorphic.SubclassEntry
import polymorphic.SubclassSerializer

@Suppress("unused")
@Serializable(with = Form.FormSerializer::class)
class Form(
    val meta: Meta,
    val values: List<Value<*>> = emptyList(),
    val isValid: Boolean  = true,
    val title: String? = null
) {
    // Reads either a nested meta object or the flat href/rel/method fields
    internal object FormSerializer : KSerializer<Form>{
        /**
         * The order of elements fixes the indices 0 to 7 matched in deserialize and serialize, so
         * inserting or reordering an element means updating both when blocks.
         */
        override val descriptor = buildClassSerialDescriptor("Form") {
            element("title", String.serializer().descriptor, isOptional = true)
            element("isValid", Boolean.serializer().descriptor, isOptional = true)
            // isFormValid is an alternate input name for validity; it is only read, and isValid
            // wins when both are present.
            element("isFormValid", Boolean.serializer().descriptor, isOptional = true)
            element("value", ListSerializer(ValueSerializer).descriptor)
            element("meta", Meta.serializer().descriptor, isOptional = true)
            element("href", String.serializer().descriptor, isOptional = true)
            element("rel",ListSerializer(String.serializer()).descriptor, isOptional = true)
            element("method", String.serializer().descriptor, isOptional = true)
        }

        override fun deserialize(decoder: Decoder): Form {
            var meta: Meta? = null
            var values: List<Value<*>>? = null
            var title: String? = null
            var isFormValid: Boolean? = null
            var isValid: Boolean? = null

            var href: String? = null
            var rel: List<String>? = null
            var method: String? = null

            // Fields may arrive in any order and any subset; each recognised index fills its local
            // variable, a repeated field overwrites the earlier one, and the loop ends on
            // DECODE_DONE.
            decoder.decodeStructure(descriptor) {
                while (true) {
                    val index = decodeElementIndex(descriptor)
                    when (index) {
                        DECODE_DONE -> break
                        0 -> title = decodeNullableSerializableElement(descriptor, 0, String.serializer().nullable, null)
                        1 -> isValid = decodeNullableSerializableElement(descriptor, 1, Boolean.serializer().nullable, null)
                        2 -> isFormValid = decodeNullableSerializableElement(descriptor, 2, Boolean.serializer().nullable, null)
                        // The element serializer is chosen per decoder: JSON content is dispatched
                        // on itemType, while other formats go through the subclass-based
                        // ValueSerializer.
                        3 -> values = decodeNullableSerializableElement(descriptor, 3, ListSerializer(if (decoder is JsonDecoder) ValueJsonSerializer else ValueSerializer).nullable, null)
                        4 -> meta = decodeNullableSerializableElement(descriptor, 4, Meta.serializer().nullable, null)
                        5 -> href = decodeNullableSerializableElement(descriptor, 5, String.serializer().nullable, null)
                        6 -> rel = decodeNullableSerializableElement(descriptor, 6, ListSerializer(String.serializer()).nullable, null)
                        7 -> method = decodeNullableSerializableElement(descriptor, 7, String.serializer().nullable, null)
                        else -> error("Unexpected index: $index")
                    }
                }
            }

            // Without a nested meta, one is built from the flat fields; with neither meta nor
            // href, a form that still has a value list gets a fixed placeholder href, and one
            // without values fails. For example, rel ["multipart"] with method POST gives a Meta
            // whose second argument is null, while a null rel with method POST keeps POST.
            if (meta == null) {
                if (href == null) {
                    if (values == null) {
                        error("Missing href needed to parse form")
                    } else {
                        href = "www.shop.example/MissingHref"
                    }
                }
                // the method is left out for multipart forms
                meta = Meta(href!!, if (method != null && rel?.contains("multipart") != true) { method } else { null }, rel)
            }

            // Validity prefers isValid, then isFormValid, then true, so an absent isValid with
            // isFormValid false gives false; a missing value list becomes empty.
            return Form(
                meta = meta!!,
                values = values ?: emptyList(),
                isValid = isValid ?: isFormValid ?: true,
                title = title,
            )
        }

        /**
         * Output always carries the nested meta and the isValid name, and indices 2 and 5 to 7 get
         * null, so a form decoded from flat fields is written back in nested form.
         */
        override fun serialize(encoder: Encoder, value: Form) {
            encoder.encodeStructure(descriptor) {
                encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.title)
                encodeNullableSerializableElement(descriptor, 1, Boolean.serializer(), value.isValid)
                encodeNullableSerializableElement(descriptor, 2, Boolean.serializer(), null)
                encodeNullableSerializableElement(descriptor, 3, ListSerializer(if (encoder is JsonEncoder) ValueJsonSerializer else ValueSerializer), value.values)
                encodeNullableSerializableElement(descriptor, 4, Meta.serializer(), value.meta)
                encodeNullableSerializableElement(descriptor, 5, String.serializer(), null)
                encodeNullableSerializableElement(descriptor, 6, ListSerializer(String.serializer()), null)
                encodeNullableSerializableElement(descriptor, 7, String.serializer(), null)
            }
        }
    }

    // Selects the Value subclass serializer from the itemType (and semanticItemType) of the JSON object.
    internal object ValueJsonSerializer: JsonContentPolymorphicSerializer<Value<*>>(Value::class) {
        /**
         * Branch order matters: the date check comes before the general string branch, so itemType
         * string with semanticItemType date becomes DateTimeValue while other strings become
         * TextValue; jsonObject and jsonPrimitive throw if the element or those fields have the
         * wrong JSON shape.
         */
        override fun selectDeserializer(element: JsonElement): DeserializationStrategy<Value<*>> {
            val jsonObject = element.jsonObject
            val itemType = jsonObject["itemType"]?.jsonPrimitive?.content
            val semanticItemType = jsonObject["semanticItemType"]?.jsonPrimitive?.content
            return when {
                itemType == "dateTime" || (itemType == "string" && semanticItemType == "date") -> DateTimeValue.serializer()
                itemType == "attachments" -> AttachmentValue.serializer()
                itemType == "set" -> SetValue.serializer()
                itemType == "integer" -> IntegerValue.serializer()
                itemType == "string" || itemType == "submitButton" -> TextValue.serializer()
                itemType == "boolean" -> BooleanValue.serializer()
                itemType == "objectArray" -> FormArrayValue.serializer()
                itemType == "decimal" -> DecimalValue.serializer()
                itemType == "blobAttachment" -> BlobAttachmentValue.serializer()
                itemType == "file" -> FileValue.serializer()
                itemType == "range" -> RangeValue.serializer()
                else -> throw IllegalArgumentException("Unknown itemType: $itemType")
            }
        }
    }

    // Serializer of the listed Value subclasses.
    internal object ValueSerializer : SubclassSerializer<Value<*>>({
        /**
         * Each entry pairs a Value subclass with its generated serializer; the list names the same
         * eleven subclasses that ValueJsonSerializer can select, so a new subclass needs adding in
         * both places.
         */
        listOf(
            SubclassEntry(DateTimeValue::class, DateTimeValue.serializer()),
            SubclassEntry(AttachmentValue::class, AttachmentValue.serializer()),
            SubclassEntry(SetValue::class, SetValue.serializer()),
            SubclassEntry(IntegerValue::class, IntegerValue.serializer()),
            SubclassEntry(TextValue::class, TextValue.serializer()),
            SubclassEntry(BooleanValue::class, BooleanValue.serializer()),
            SubclassEntry(FormArrayValue::class, FormArrayValue.serializer()),
            SubclassEntry(DecimalValue::class, DecimalValue.serializer()),
            SubclassEntry(BlobAttachmentValue::class, BlobAttachmentValue.serializer()),
            SubclassEntry(RangeValue::class, RangeValue.serializer()),
            SubclassEntry(FileValue::class, FileValue.serializer())
        )
    }, "cz.pridador.base.utils.form.model.response.Value")
}
