/*
 * Serializable form data: a checkbox display state, an ISIC number and a nullable hash.
 */
package cz.pridador.base.lib.cart.summary.model.data

import kotlinx.serialization.Serializable

@Serializable
data class IsicForm(
    val displayState: CheckBoxState,
    val isicNumber: String,
    val isicHash: String?,
)
