/*
 * Serializable response that pairs a mutable ArrayList of CryptoCurrency entries with several
 * plain text strings decoded from the same payload.
 */
package cz.pridador.base.lib.cryptowallet.model.add.response

import java.util.ArrayList
import kotlinx.serialization.Serializable

@Serializable
data class CryptoCurrencyList(
    val currencies: ArrayList<CryptoCurrency>,
    val selectCurrencyText: String,
    val walletAddressText: String,
    val walletAddressDescriptionText: String,
    val adviceAddressText: String,
    val checkText: String,
    val buttonText: String,
)
