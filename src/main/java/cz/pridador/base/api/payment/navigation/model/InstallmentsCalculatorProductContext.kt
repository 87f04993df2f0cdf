/*
 * Serializable address context that gives the installments calculator a product id, an integer
 * amount and a cross-sell flag.
 */
package cz.pridador.base.api.payment.navigation.model

import address.AddressContext
import kotlinx.serialization.Serializable

@Serializable
data class InstallmentsCalculatorProductContext(
    val productId: Int,
    val amount: Int,
    val showCrossSell: Boolean,
) : AddressContext
