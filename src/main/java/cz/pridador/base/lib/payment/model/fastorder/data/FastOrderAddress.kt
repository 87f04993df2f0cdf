/*
 * A fast-order address, identified by id, with the user's name and the address text.
 */
package cz.pridador.base.lib.payment.model.fastorder.data

data class FastOrderAddress(
    val id: Int,
    val userName: String,
    val addressText: String,
)
