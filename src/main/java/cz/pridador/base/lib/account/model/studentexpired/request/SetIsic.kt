/*
 * Serializable wrapper that holds one required ISIC string as its only field.
 */
package cz.pridador.base.lib.account.model.studentexpired.request

import kotlinx.serialization.Serializable

@Serializable
data class SetIsic(
    val isic: String,
)
