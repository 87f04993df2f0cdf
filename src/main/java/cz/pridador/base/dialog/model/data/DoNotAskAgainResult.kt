/*
 * Pairs the chosen button, Ok or Cancel, with whether the option was checked.
 */
package cz.pridador.base.dialog.model.data

data class DoNotAskAgainResult(val type: Type, val isChecked: Boolean) {
    sealed class Type {
        object Ok : Type()
        object Cancel : Type()
    }
}
