/*
 * Describes one form's fields as a sealed family of immutable data classes. Each class carries a
 * name key, an optional label, validation and display flags, and a typed current value. The whole
 * family is encoded through ValueSerializer, which holds one entry for each subclass. The
 * companion's helpers work on a List<Value>: copyWithValue returns a new list with one field's
 * value replaced, and getValue finds a field by name and class.
 */
package cz.pridador.base.utils.form.model.data

import kotlinx.serialization.Serializable
import polymorphic.SubclassEntry
import polymorphic.SubclassListSerializer
import kotlinx.datetime.Instant
import cz.pridador.base.utils.form.model.request.FileUpload

/**
 * The with argument routes all encoding and decoding of the sealed type through ValueSerializer
 * below, not through the serializer kotlinx.serialization would generate for a sealed class.
 */
@Serializable(with = Value.ValueSerializer::class)
sealed class Value {

    /**
     * Nullable here; SubmitButton narrows it to a non-null String, so a button always has a label.
     */
    abstract val label: String?

    abstract val name: String

    /**
     * Every subclass defaults this to true and validationError to null; nothing in this file sets
     * one from the other.
     */
    abstract val isValid: Boolean

    abstract val validationError: String?

    abstract val isRequired: Boolean

    /**
     * Defaults to true except in BlobAttachmentValue and SubmitButton, where it is false.
     */
    abstract val isEditable: Boolean

    /**
     * Every subclass defaults this to false when the payload leaves it out.
     */
    abstract val isHidden: Boolean

    /**
     * Each subclass narrows this to its own type. copyWithValue checks a new value against these
     * types before storing it.
     */
    abstract val value: Any?

    abstract val placeholder: String?

    @Serializable
    data class BlobAttachmentValue(
        override val isHidden: Boolean = false,
        override val label: String?,
        override val name: String,
        override val placeholder: String? = null,
        override val value: List<String>? = null,
        override val isValid: Boolean = true,
        override val validationError: String? = null,
        override val isRequired: Boolean = true,
        override val isEditable: Boolean = false,
        val maxCount: Int? = null,
        val maxAttachmentSize: Long = 0L,
        val allowedContentTypes: List<String>? = emptyList(),
        val uploadUrl: String,
        val attachments: List<Attachment>? = emptyList()
    ) : Value() {
        // Only id is required; previewUrl and name decode as null when absent.
        @Serializable
        data class Attachment(val id: String, val previewUrl: String? = null, val name: String? = null)
    }

    /**
     * @property value The boolean value.
     */
    /**
     * File upload field; value holds the files picked so far, maxAttachmentLength is the largest
     * allowed file size (0 when the payload leaves it out) and maxCount the number of files (null
     * means no limit). isPdfAllowed lets the picker offer PDF documents besides images.
     */
    @Serializable
    data class AttachmentValue(
        override val isHidden: Boolean = false,
        override val label: String? = null,
        override val name: String,
        override val isValid: Boolean = true,
        override val validationError: String? = null,
        override val isRequired: Boolean = true,
        override val isEditable: Boolean = true,
        override val placeholder: String? = null,
        override val value: List<FileUpload>? = null,
        val maxCount: Int? = null,
        val maxAttachmentLength: Long = 0L,
        val isPdfAllowed: Boolean = false,
    ) : Value()

    /**
     * value has no default, so a payload without it fails to decode. isEnabled is a separate flag
     * from isEditable.
     */
    @Serializable
    data class BooleanValue(
        override val isHidden: Boolean = false,
        override val label: String? = null,
        override val name: String,
        override val isValid: Boolean = true,
        override val validationError: String? = null,
        override val isRequired: Boolean = true,
        override val isEditable: Boolean = true,
        override val placeholder: String? = null,
        override val value: Boolean,
        val isEnabled: Boolean = true,
        val description: String? = null
    ) : Value()

    /**
     * dateOnly has no default and must be present. value and both bounds are kotlinx.datetime
     * Instants and are null when absent.
     */
    @Serializable
    data class DateTimeValue(
        override val isHidden: Boolean = false,
        override val label: String? = null,
        override val name: String,
        override val isValid: Boolean = true,
        override val validationError: String? = null,
        override val isRequired: Boolean = true,
        override val isEditable: Boolean = true,
        override val placeholder: String? = null,
        override val value: Instant? = null,
        val dateOnly: Boolean,
        val minimumDate: Instant? = null,
        val maximumDate: Instant? = null
    ) : Value()

    /**
     * min and max override NumericalValue<Double>, and here both may be null.
     */
    @Serializable
    data class DecimalValue(
        override val isHidden: Boolean = false,
        override val label: String? = null,
        override val name: String,
        override val isValid: Boolean = true,
        override val validationError: String? = null,
        override val isRequired: Boolean = true,
        override val isEditable: Boolean = true,
        override val placeholder: String? = null,
        override val value: Double? = null,
        override val min: Double? = null,
        override val max: Double? = null,
    ) : Value(), NumericalValue<Double>

    /**
     * Each entry of value is a nested Form; copyWithValue replaces the whole list at once.
     */
    @Serializable
    data class FormArrayValue(
        override val isHidden: Boolean = false,
        override val label: String? = null,
        override val name: String,
        override val isValid: Boolean = true,
        override val validationError: String? = null,
        override val isRequired: Boolean = true,
        override val isEditable: Boolean = true,
        override val placeholder: String? = null,
        override val value: List<Form>? = null
    ) : Value()

    /**
     * The Int counterpart of DecimalValue, with nullable bounds from NumericalValue<Int>.
     */
    @Serializable
    data class IntegerValue(
        override val isHidden: Boolean = false,
        override val label: String? = null,
        override val name: String,
        override val isValid: Boolean = true,
        override val validationError: String? = null,
        override val isRequired: Boolean = true,
        override val isEditable: Boolean = true,
        override val placeholder: String? = null,
        override val value: Int? = null,
        override val min: Int? = null,
        override val max: Int? = null,
    ) : Value(), NumericalValue<Int>

    /**
     * Unlike IntegerValue, min and max are non-null and have no default, so both must be in the
     * payload. The class implements MinMaxValue, not NumericalValue.
     */
    @Serializable
    data class RangeValue(
        override val isHidden: Boolean = false,
        override val label: String? = null,
        override val name: String,
        override val isValid: Boolean = true,
        override val validationError: String? = null,
        override val isRequired: Boolean = true,
        override val isEditable: Boolean = true,
        override val placeholder: String? = null,
        override val value: Int? = null,
        override val min: Int,
        override val max: Int,
    ) : Value(), MinMaxValue<Int>

    /**
     * min and max both decode as 1 when the payload omits them.
     */
    @Serializable
    data class SetValue(
        override val isHidden: Boolean = false,
        override val label: String? = null,
        override val name: String,
        override val isValid: Boolean = true,
        override val validationError: String? = null,
        override val isRequired: Boolean = true,
        override val isEditable: Boolean = true,
        override val placeholder: String? = null,
        override val value: Set<String>? = null,
        val options: List<Option>,
        val min: Int = 1,
        val max: Int = 1,
    ) : Value() {
        /**
         * One choice of the set; value is what the form sends back, label what is shown. A
         * missing isEnabled decodes as true.
         */
        @Serializable
        data class Option(
            val label: String,
            val value: String,
            val isEnabled: Boolean = true,
        )
    }

    /**
     * Only the five constructor properties take part in copy, which is why copyWithValue can
     * change value here but not the flags declared in the body.
     */
    @Serializable
    data class SubmitButton(
        override val isHidden: Boolean = false,
        override val label: String,
        override val name: String,
        override val placeholder: String? = null,
        override val value: String? = null
    ) : Value() {
        // Serialized, but not part of equals, hashCode, toString or copy
        override val isValid: Boolean = true
        /**
         * A var, so it can be set after construction; a copy made with copy() starts again from
         * null.
         */
        override var validationError: String? = null
        /**
         * Fixed at true; it cannot be set from the constructor or changed later.
         */
        override val isRequired: Boolean = true
        /**
         * Starts as false and can only be changed by assignment; like validationError, copy()
         * resets it.
         */
        override var isEditable: Boolean = false
    }

    /**
     * semanticItemType decodes as TEXT when missing. min and max are nullable.
     */
    @Serializable
    public data class TextValue(
        override val isHidden: Boolean = false,
        override val label: String? = null,
        override val name: String,
        override val isValid: Boolean = true,
        override val validationError: String? = null,
        override val isRequired: Boolean = true,
        override val isEditable: Boolean = true,
        override val placeholder: String? = null,
        override val value: String? = null,
        val semanticItemType: Type = Type.TEXT,
        val min: Int? = null,
        val max: Int? = null,
    ) : Value() {
        /**
         * kotlinx.serialization encodes enum constants by their names, so renaming a constant
         * changes what is read and written.
         */
        public enum class Type {
            TEXT,
            TEXT_AREA,
            EMAIL,
            PHONE,
            PASSWORD
        }
    }

    // Maps every Value subclass to its own serializer.
    public object ValueSerializer :
        SubclassListSerializer<Value>(
            {
                /**
                 * There is one entry for each of the eleven subclasses above; a new subclass needs
                 * its own entry here.
                 */
                listOf(
                    SubclassEntry(TextValue::class, TextValue.serializer()),
                    SubclassEntry(DateTimeValue::class, DateTimeValue.serializer()),
                    SubclassEntry(AttachmentValue::class, AttachmentValue.serializer()),
                    SubclassEntry(BooleanValue::class, BooleanValue.serializer()),
                    SubclassEntry(DecimalValue::class, DecimalValue.serializer()),
                    SubclassEntry(FormArrayValue::class, FormArrayValue.serializer()),
                    SubclassEntry(IntegerValue::class, IntegerValue.serializer()),
                    SubclassEntry(SetValue::class, SetValue.serializer()),
                    SubclassEntry(SubmitButton::class, SubmitButton.serializer()),
                    SubclassEntry(BlobAttachmentValue::class, BlobAttachmentValue.serializer()),
                    SubclassEntry(RangeValue::class, RangeValue.serializer())
                )
            },
            "cz.pridador.base.utils.form.model.data.Value"
        )

    /**
     * Both helpers are extensions declared in the companion, so callers import them, for example
     * Value.Companion.copyWithValue, or call them inside with(Value).
     */
    companion object {
        // Returns the list with the new value set on the item of the given name, if its type fits
        fun List<Value>.copyWithValue(valueName: String, newValue: Any?): List<Value> {
            // Returns a new list of the same size and order. Items that are not matched are passed
            // through as the same instances, and matched items are replaced by copies.
            return map { currentValue ->
                when {
                    // contentEquals compares the exact characters, so case matters. Every item
                    // with that name is updated, not just the first. A null newValue fails every
                    // is-check below, so this helper cannot clear a value.
                    currentValue.name.contentEquals(valueName) -> when {
                        // Numeric types must match exactly: passing 5 to a DecimalValue reaches
                        // else and leaves it unchanged, while 5.0 is stored.
                        currentValue is IntegerValue && newValue is Int -> currentValue.copy(value = newValue)
                        currentValue is TextValue && newValue is String -> currentValue.copy(value = newValue)
                        currentValue is DecimalValue && newValue is Double -> currentValue.copy(value = newValue)
                        currentValue is BooleanValue && newValue is Boolean -> currentValue.copy(value = newValue)
                        currentValue is DateTimeValue && newValue is Instant -> currentValue.copy(value=newValue)
                        // Generic element types are erased at runtime, so only List itself is
                        // checked. The branch is chosen by the class of currentValue, and the
                        // list's elements are cast without being checked.
                        currentValue is FormArrayValue && newValue is List<*> -> currentValue.copy(value = newValue as List<Form>)
                        currentValue is SetValue && newValue is Set<*> -> currentValue.copy(value=newValue as Set<String>)
                        currentValue is BlobAttachmentValue && newValue is List<*> -> currentValue.copy(value=newValue as List<String>)
                        currentValue is AttachmentValue && newValue is List<*> -> currentValue.copy(value = newValue as List<FileUpload>)
                        currentValue is SubmitButton && newValue is String -> currentValue.copy(value=newValue)
                        // copy does not compare the new value with min or max: 150 is stored even
                        // when max is 100.
                        currentValue is RangeValue && newValue is Int -> currentValue.copy(value = newValue)
                        else -> currentValue
                    }

                    else -> currentValue
                }
            }
        }

        // reified lets the is T check below see the requested class at runtime.
        inline fun <reified T : Value> List<Value>.getValue(name: String): T? {
            // Filters by name first, then takes the first item of class T. With a TextValue "age"
            // ahead of an IntegerValue "age", getValue<IntegerValue>("age") returns the second
            // one. It returns null when no item matches both.
            return filter { currentValue -> currentValue.name.contentEquals(name) }
                .firstOrNull { it is T } as T?
        }
    }
}
