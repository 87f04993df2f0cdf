/*
 * Rebuilds a Form with one named value replaced, mapping over every value and returning a copy, so
 * the input form is left unmodified.
 */
package pushnotification

import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.form.model.data.Value

object FormUtils {
    fun setFirmCode(form: Form, firmCode: String?): Form {
        // Only TextValue entries named firmCode change; a null firmCode stores null, and other
        // value types with that name stay as they are.
        val newValues = form.values.map { value ->
            when (value) {
                is Value.TextValue -> if (value.name == "firmCode") value.copy(value = firmCode) else value
                else -> value
            }
        }

        return form.copy(values = newValues)
    }

    fun setState(state: Int, form: Form): Form {
        val newValues = form.values.map { value ->
            when {
                // Any value named state is cast to IntegerValue, so a value of another type with
                // that name throws ClassCastException.
                value.name == "state" -> {
                    (value as Value.IntegerValue).copy(value = state)
                }
                else -> value
            }
        }

        return form.copy(values = newValues)
    }
}
