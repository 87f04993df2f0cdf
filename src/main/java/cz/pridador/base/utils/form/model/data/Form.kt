/*
 * Immutable, serializable form snapshot holding metadata, values encoded through
 * Value.ValueSerializer, a title and a validity flag. copyWithValue returns a new Form whose list
 * comes from Value's extension, and the reified get operator finds values by name and type.
 */
package cz.pridador.base.utils.form.model.data

import cz.pridador.base.utils.navigation.model.data.Meta
import kotlinx.serialization.Serializable

@Serializable
data class Form @JvmOverloads constructor(
    val meta: Meta,
    val values: List<@Serializable(with = Value.ValueSerializer::class) Value> = listOf(),
    val title: String = "",
    val isValid: Boolean = true
) {
    companion object {
        const val TAG = "Form"
    }

    fun copyWithValue(valueName: String, value: Any?): Form {
        return copy(
            values = with(Value) { values.copyWithValue(valueName, value) }
        )
    }

    // Returns the first value with the given name that is of type T
    inline operator fun <reified T : Value> get(name: String): T {
        // The name filter runs first, so among values sharing a name only the first of type T is
        // picked.
        return this.values.filter { it.name.contentEquals(name) }.firstOrNull { it is T } as T
    }
}
