/*
 * Models a form field whose value is a set of chosen strings, along with its selectable options
 * and min/max numbers, and gives it a hand-written kotlinx serializer. On decoding, the serializer
 * collects each key into a nullable local and then builds the object, filling the same defaults as
 * the constructor for any key that was absent or null. For JSON input, the "value" key is read
 * leniently: it may be a single primitive, an array, or an object wrapping either. On encoding,
 * every element is always written, and the set is written as an array, so the serializer's own
 * output reads back in.
 */
package cz.pridador.base.utils.form.model.response

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.listSerialDescriptor
import kotlinx.serialization.descriptors.serialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * The annotation routes every serialization of this class through SetValueDeserializer rather than
 * a generated serializer, so the constructor defaults matter only for direct construction and must
 * be kept in sync with the fallbacks in deserialize.
 */
@Serializable(SetValue.SetValueDeserializer::class)
class SetValue(
    override val itemType: String,
    override val label: String? = null,
    override val name: String,
    override val semanticItemType: String = "common",
    override val isHidden: Boolean = false,
    override val isValid: Boolean = true,
    override val validationError: String? = null,
    override val isRequired: Boolean = true,
    override val isEditable: Boolean = true,
    override val placeholder: String? = null,
    override val value: Set<String>? = null,
    val options: List<Option> = emptyList(),
    val min: Int = 0,
    val max: Int = 0,
) : Value<Set<String>> {
    /**
     * One selectable entry with a display label and a stored value; it uses its generated
     * serializer and is read and written as a list under element 9.
     */
    @Serializable
    class Option(
        val label: String,
        val value: String,
        val isEnabled: Boolean = true,
    )

    /**
     * Despite the name, this object both decodes and encodes, and both directions address elements
     * by the numeric indices fixed in descriptor.
     */
    internal object SetValueDeserializer : KSerializer<SetValue> {
        @OptIn(ExperimentalSerializationApi::class)
        override val descriptor: SerialDescriptor =
            buildClassSerialDescriptor("SetValue") {
                // Element order here defines the indices matched in deserialize and written in
                // serialize, and it differs from constructor order, so inserting or moving an
                // element requires renumbering both methods.
                element("itemType", serialDescriptor<String>())
                element("name", serialDescriptor<String>())
                element("semanticItemType", serialDescriptor<String>(), isOptional = true)
                element("value", listSerialDescriptor(serialDescriptor<String>()), isOptional = true)
                element("label", serialDescriptor<String>(), isOptional = true)
                element("isHidden", serialDescriptor<Boolean>(), isOptional = true)
                element("isValid", serialDescriptor<Boolean>(), isOptional = true)
                element("isRequired", serialDescriptor<Boolean>(), isOptional = true)
                element("validationError", serialDescriptor<String>(), isOptional = true)
                element("options", listSerialDescriptor(Option.serializer().descriptor), isOptional = true)
                element("placeholder", serialDescriptor<String>(), isOptional = true)
                element("min", serialDescriptor<Int>(), isOptional = true)
                element("max", serialDescriptor<Int>(), isOptional = true)
                element("isEditable", serialDescriptor<Boolean>(), isOptional = true)
            }

        override fun deserialize(decoder: Decoder): SetValue {
            // Every local starts as null so that a missing key can be told apart from a present
            // one; defaults are applied only once DECODE_DONE is reached.
            var itemType: String? = null
            var label: String? = null
            var name: String? = null
            var semanticItemType: String? = null
            var isHidden: Boolean? = null
            var isValid: Boolean? = null
            var validationError: String? = null
            var isRequired: Boolean? = null
            var isEditable: Boolean? = null
            var value: List<String>? = null
            var options: List<Option>? = null
            var placeholder: String? = null
            var min: Int? = null
            var max: Int? = null
            // Opened here and closed at DECODE_DONE; both calls take the same descriptor.
            val composite = decoder.beginStructure(descriptor)
            // Keys may arrive in any order, and a repeated key simply overwrites the earlier value
            // in its local.
            while (true) {
                // Any index other than 0 to 13 or DECODE_DONE falls to the else branch and throws.
                when (val index = composite.decodeElementIndex(descriptor)) {
                    0 -> itemType = composite.decodeStringElement(descriptor, index = index)
                    1 -> name = composite.decodeStringElement(descriptor, index = index)
                    // An explicit null is treated the same as absence and later becomes "common".
                    2 -> semanticItemType = composite.decodeNullableSerializableElement(descriptor, index, String.serializer().nullable)
                    // JSON input may hold a single value, an array, or an object wrapping either under "value"
                    3 -> value =
                        if (decoder is JsonDecoder) {
                            // Uses the element's inline decoder only if it is itself a
                            // JsonDecoder, and otherwise reads straight from the outer decoder, so
                            // that the raw JsonElement can be inspected instead of being decoded
                            // against a fixed type.
                            val jsonDecoder = decoder.decodeInlineElement(descriptor, index) as? JsonDecoder ?: decoder
                            when (val element =
                                jsonDecoder.decodeJsonElement().let {
                                    // {"value":["a","b"]} unwraps to ["a","b"], and "x" stays "x",
                                    // which then becomes ["x"]; an object without a "value" key is
                                    // kept whole and reaches jsonPrimitive in the else branch,
                                    // which throws.
                                    if (it is JsonObject) it.jsonObject["value"] ?: it else it
                                }) {
                                // An explicit null is no choice, not the text "null".
                                is JsonNull -> null
                                is JsonArray -> element.jsonArray.map { it.jsonPrimitive.content }
                                else -> listOf(element.jsonPrimitive.content)
                            }
                        } else {
                            // Non-JSON formats get no leniency and must supply a plain nullable
                            // list of strings.
                            composite.decodeNullableSerializableElement(descriptor, index, ListSerializer(String.serializer()).nullable)
                        }

                    4 -> label = composite.decodeNullableSerializableElement(descriptor, index, String.serializer().nullable)
                    5 -> isHidden = composite.decodeNullableSerializableElement(descriptor, index, Boolean.serializer().nullable)
                    6 -> isValid = composite.decodeNullableSerializableElement(descriptor, index, Boolean.serializer().nullable)
                    7 -> isRequired = composite.decodeNullableSerializableElement(descriptor, index, Boolean.serializer().nullable)
                    8 -> validationError = composite.decodeNullableSerializableElement(descriptor, index, String.serializer().nullable)
                    // A null or absent options list becomes an empty list at construction.
                    9 -> options = composite.decodeNullableSerializableElement(descriptor, index, ListSerializer(Option.serializer()).nullable)
                    10 -> placeholder = composite.decodeNullableSerializableElement(descriptor, index, String.serializer().nullable)
                    11 -> min = composite.decodeNullableSerializableElement(descriptor, index, Int.serializer().nullable)
                    12 -> max = composite.decodeNullableSerializableElement(descriptor, index, Int.serializer().nullable)
                    13 -> isEditable = composite.decodeNullableSerializableElement(descriptor, index, Boolean.serializer().nullable)
                    // Missing itemType or name throws IllegalStateException here; every other
                    // field falls back to the constructor's default.
                    CompositeDecoder.DECODE_DONE -> {
                        composite.endStructure(descriptor)
                        // toSet drops duplicates, so a value of ["a","a","b"] yields {"a","b"},
                        // and a null value stays null rather than becoming an empty set.
                        return SetValue(
                            itemType = itemType ?: error("Missing itemType"),
                            label = label,
                            name = name ?: error("Missing name"),
                            semanticItemType = semanticItemType ?: "common",
                            isHidden = isHidden ?: false,
                            isValid = isValid ?: true,
                            validationError = validationError,
                            isRequired = isRequired ?: true,
                            isEditable = isEditable ?: true,
                            value = value?.toSet(),
                            options = options ?: emptyList(),
                            placeholder = placeholder,
                            min = min ?: 0,
                            max = max ?: 0,
                        )
                    }

                    else -> error("Unexpected index: $index")
                }
            }
        }

        /**
         * Writes all fourteen elements in index order on every call, including ones that only hold
         * defaults, so the output is always complete.
         */
        override fun serialize(
            encoder: Encoder,
            value: SetValue,
        ) {
            encoder.encodeStructure(descriptor) {
                encodeStringElement(descriptor, 0, value.itemType)
                encodeStringElement(descriptor, 1, value.name)
                // Of the nullable calls, only those for value, label, validationError and
                // placeholder can actually write null; the others are non-null properties passed
                // through the nullable encoding path.
                encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.semanticItemType)
                // The set is emitted as an array in its iteration order, which matches the
                // JsonArray branch of deserialize on the way back in.
                encodeNullableSerializableElement(descriptor, 3, ListSerializer(String.serializer()), value.value?.toList())
                encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.label)
                encodeNullableSerializableElement(descriptor, 5, Boolean.serializer(), value.isHidden)
                encodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), value.isValid)
                encodeNullableSerializableElement(descriptor, 7, Boolean.serializer(), value.isRequired)
                encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.validationError)
                encodeNullableSerializableElement(descriptor, 9, ListSerializer(Option.serializer()), value.options)
                encodeNullableSerializableElement(descriptor, 10, String.serializer(), value.placeholder)
                // min and max are written even when they are 0, and reading them back yields the
                // same numbers.
                encodeNullableSerializableElement(descriptor, 11, Int.serializer(), value.min)
                encodeNullableSerializableElement(descriptor, 12, Int.serializer(), value.max)
                encodeNullableSerializableElement(descriptor, 13, Boolean.serializer(), value.isEditable)
            }
        }
    }
}
