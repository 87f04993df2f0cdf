/*
 * Describes one form input field, whose Type is one of Text, Number or Date, with isFocused false
 * unless set.
 */
package cz.pridador.base.api.dynamicform.api.model.data.warehouse

data class InputForm(
    val type: Type,
    val value: String,
    val label: String?,
    val name: String,
    val isFocused: Boolean = false,
) {
    sealed interface Type {
        object Text : Type
        object Number : Type
        object Date : Type
    }
}
