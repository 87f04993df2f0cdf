/*
 * Serializable pairing of a card number with a name, both non-null strings.
 */
package cz.pridador.base.lib.account.model.studentform.data

import kotlinx.serialization.Serializable

@Serializable
data class ValidateIsic(
        val cardNumber: String,
        val name: String,
)
