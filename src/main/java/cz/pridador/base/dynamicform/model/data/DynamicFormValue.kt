/*
 * Models each kind of dynamic form field as a serializable sealed subtype that wraps a typed Value
 * from the shared form model. Boolean and Button carry only that value, while the other subtypes
 * add title, required flag and optional localized error through ValueWithTitle. Decimal, Integer
 * and Text also implement TextInputValue, keeping the typed text and its ValidationState next to
 * the typed value.
 */
package cz.pridador.base.dynamicform.model.data

import cz.pridador.base.utils.form.model.data.Value
import kotlinx.serialization.Serializable
import app.resource.LocalizedText

@Serializable
sealed class DynamicFormValue<out T : Value> {

    abstract val value: T

    @Serializable
    data class Boolean(
        override val value: Value.BooleanValue
    ) : DynamicFormValue<Value.BooleanValue>()

    @Serializable
    data class Button(
        override val value: Value.SubmitButton
    ) : DynamicFormValue<Value.SubmitButton>()

    /**
     * textRepresentation holds the text as entered, kept separately from the typed value alongside
     * a validationState; Integer and Text repeat this shape.
     */
    @Serializable
    data class Decimal(
        override val title: String,
        override val isRequired: kotlin.Boolean,
        override val textRepresentation: String,
        override val errorMessage: LocalizedText?,
        override val validationState: ValidationState,
        override val value: Value.DecimalValue,
    ) : DynamicFormValue<Value.DecimalValue>(), TextInputValue, ValueWithTitle

    @Serializable
    data class Integer(
        override val title: String,
        override val isRequired: kotlin.Boolean,
        override val textRepresentation: String,
        override val errorMessage: LocalizedText?,
        override val validationState: ValidationState,
        override val value: Value.IntegerValue,
    ) : DynamicFormValue<Value.IntegerValue>(), TextInputValue, ValueWithTitle

    @Serializable
    data class Text(
        override val title: String,
        override val isRequired: kotlin.Boolean,
        override val textRepresentation: String,
        override val errorMessage: LocalizedText?,
        override val validationState: ValidationState,
        override val value: Value.TextValue,
    ) : DynamicFormValue<Value.TextValue>(), TextInputValue, ValueWithTitle

    /**
     * Attachment, DateTime and Set take no textRepresentation or validationState, so they
     * implement only ValueWithTitle.
     */
    @Serializable
    data class Attachment(
        override val title: String,
        override val isRequired: kotlin.Boolean,
        override val errorMessage: LocalizedText?,
        override val value: Value.AttachmentValue,
    ) : DynamicFormValue<Value.AttachmentValue>(), ValueWithTitle

    @Serializable
    data class DateTime(
        override val title: String,
        override val isRequired: kotlin.Boolean,
        override val errorMessage: LocalizedText?,
        override val value: Value.DateTimeValue,
    ) : DynamicFormValue<Value.DateTimeValue>(), ValueWithTitle

    @Serializable
    data class Set(
        override val title: String,
        override val isRequired: kotlin.Boolean,
        override val errorMessage: LocalizedText?,
        override val value: Value.SetValue,
    ) : DynamicFormValue<Value.SetValue>(), ValueWithTitle

    /**
     * errorMessage comes last here and defaults to null, unlike the other titled subtypes, so
     * positional constructor calls need value before errorMessage.
     */
    @Serializable
    data class Range(
        override val title: String,
        override val isRequired: kotlin.Boolean,
        override val value: Value.RangeValue,
        override val errorMessage: LocalizedText? = null,
    ) : DynamicFormValue<Value.RangeValue>(), ValueWithTitle

    interface ValueWithTitle {
        val title: String

        val isRequired: kotlin.Boolean

        val errorMessage: LocalizedText?
    }

    interface TextInputValue {

        val textRepresentation: String

        /**
         * Classes implementing both interfaces satisfy this and ValueWithTitle.errorMessage with a
         * single overriding property.
         */
        val errorMessage: LocalizedText?

        val validationState: ValidationState
    }

    /**
     * Only TextInputValue subtypes carry this state.
     */
    enum class ValidationState {
        NOT_VALIDATED,
        VALID,
        INVALID;
    }
}
