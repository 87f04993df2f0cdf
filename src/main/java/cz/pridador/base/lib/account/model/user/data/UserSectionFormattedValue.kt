/*
 * Models the entries of a user section as a closed set of variants that each carry a key. Input
 * can be built directly from a form text value, while InputPair and InputWithAction wrap Inputs.
 */
package cz.pridador.base.lib.account.model.user.data

import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.form.model.data.Value
import app.resource.LocalizedText
import app.resource.fromString

sealed class UserSectionFormattedValue {

    /**
     * Every variant declares this, so callers can identify an entry without checking which kind it
     * is.
     */
    abstract val key: String

    data class Input(
        override val key: String,
        val label: String,
        val value: String,
        val isRequired: Boolean,
        val validationError: LocalizedText?,
        val inputType: InputType?,
    ) : UserSectionFormattedValue() {
        /**
         * A null label or value becomes an empty string, and a validation error string is wrapped
         * as localized text. The key comes from the form value's name.
         */
        constructor(textValue: Value.TextValue, type: InputType? = null) : this(
            key = textValue.name,
            label = textValue.label.orEmpty(),
            value = textValue.value.orEmpty(),
            isRequired = textValue.isRequired,
            validationError = textValue.validationError?.let { LocalizedText.fromString(it) },
            inputType = type,
        )
    }

    data class InputPair(
        override val key: String,
        val first: Input,
        val second: Input,
    ) : UserSectionFormattedValue()

    data class InputWithAction(
        override val key: String,
        val input: Input,
        val action: AppAction,
        val actionResource: LocalizedText? = null,
    ) : UserSectionFormattedValue()

    enum class InputType {
        TEXT_CAPS,
        NUMBER
    }
}
