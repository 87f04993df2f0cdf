package cz.pridador.base.lib.dialog.model.data

/**
 * Result of a "Do not ask again" dialog.
 *
 * @property type The result's type.
 * @property isChecked Whether "do not ask again" is checked or unchecked.
 */
data class DoNotAskAgainResult(
    val type: Type,
    val isChecked: Boolean,
) {

    /**
     * Sealed with object cases, so results compare by identity and a when over them needs no else
     * branch.
     */
    sealed class Type {

        object Cancel : Type()

        object Ok : Type()
    }
}
