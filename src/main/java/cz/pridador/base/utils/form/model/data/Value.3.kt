package cz.pridador.base.utils.form.model.data

import kotlinx.serialization.Serializable
import ue1.e_2

/**
 * Encoding and decoding go through ValueSerializer instead of the generated sealed-class
 * serializer.
 */
@Serializable(with = ValueSerializer::class)
sealed class Value {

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
        override val value: e_2? = null,
        val dateOnly: Boolean,
        val minimumDate: e_2? = null,
        val maximumDate: e_2? = null
    ) : Value()

    companion object {
        // Returns the list with the new value set on the item of the given name, if its type fits
        fun List<Value>.copyWithValue(valueName: String, newValue: Any?): List<Value> {
            // Always returns a new list of the same size and order; the receiver is not modified.
            return map { currentValue ->
                when {
                    // Every item whose name matches is replaced, not just the first; items with
                    // other names are returned as they were.
                    currentValue.name.contentEquals(valueName) -> when {
                        currentValue is IntegerValue && newValue is Int -> currentValue.copy(value = newValue)
                        currentValue is TextValue && newValue is String -> currentValue.copy(value = newValue)
                        currentValue is DecimalValue && newValue is Double -> currentValue.copy(value = newValue)
                        currentValue is BooleanValue && newValue is Boolean -> currentValue.copy(value = newValue)
                        currentValue is DateTimeValue && newValue is e_2 -> currentValue.copy(value=newValue)
                        // Generic element types are erased at runtime, so only the List or Set
                        // type is checked here, and the element casts are unchecked.
                        currentValue is FormArrayValue && newValue is List<*> -> currentValue.copy(value = newValue as List<FormValue>)
                        currentValue is SetValue && newValue is Set<*> -> currentValue.copy(value=newValue as Set<String>)
                        currentValue is BlobAttachmentValue && newValue is List<*> -> currentValue.copy(value=newValue as List<String>)
                        currentValue is SubmitButton && newValue is String -> currentValue.copy(value=newValue)
                        currentValue is RangeValue && newValue is Int -> currentValue.copy(value = newValue)
                        else -> currentValue
                    }

                    else -> currentValue
                }
            }
        }

        /**
         * Among items with the given name, returns the first one of type T, or null when none
         * matches.
         */
        inline fun <reified T : Value> List<Value>.getValue(name: String): T? {
            return filter { currentValue -> currentValue.name.contentEquals(name) }
                .firstOrNull { it is T } as T?
        }
    }
}
