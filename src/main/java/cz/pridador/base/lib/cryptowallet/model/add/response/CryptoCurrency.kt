/*
 * Serializable record for one crypto currency: a numeric type id, a full name and an image URL.
 */
package cz.pridador.base.lib.cryptowallet.model.add.response

import kotlinx.serialization.Serializable

@Serializable
class CryptoCurrency(
    val currencyTypeId: Int,
    val fullName: String,
    val imageUrl: String,
)
