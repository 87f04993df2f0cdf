/*
 * Serializable model that tells whether credit can be used to pay and gives a description, with
 * optional nested credit label and amounts held as strings.
 */
package cz.pridador.base.lib.deliverypayment.model.response.group

import kotlinx.serialization.Serializable

@Serializable
class CreditInfo(
    val canPayWithCredit: Boolean,
    val description: String,
    val credit: Credit?,
) {
    @Serializable
    class Credit(
        val creditLabel: String,
        val currentCredit: String,
        val totalCredit: String,
    )
}
