/*
 * Kotlinx-serializable pair of a currency type id and wallet hash.
 */
package cz.pridador.base.lib.cryptowallet.model.common.request

import kotlinx.serialization.Serializable

@Serializable
data class CryptoWallet(
	val currencyTypeId: Int,
	val walletHash: String
)
