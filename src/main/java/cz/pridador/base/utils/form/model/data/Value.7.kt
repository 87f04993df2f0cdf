package cz.pridador.base.utils.form.model.data

import kotlinx.serialization.Serializable
import polymorphic.SubclassEntry
import polymorphic.SubclassListSerializer

/**
 * Serialization of any Value goes through ValueSerializer, which selects the serializer by
 * concrete subclass, so a new subclass must also be added to its list or it cannot be encoded or
 * decoded.
 */
@Serializable(
    with = Value.ValueSerializer::class
)
public sealed class Value {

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
         * Marks what kind of text the value holds; with no explicit type a TextValue is plain
         * TEXT.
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
                 * Each entry pairs a subclass with its generated serializer; the class and
                 * serializer must match, since a mismatch sends one subtype's data through
                 * another's serializer.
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
     * Kept empty so extensions can be declared on Value.Companion.
     */
    public companion object
}
