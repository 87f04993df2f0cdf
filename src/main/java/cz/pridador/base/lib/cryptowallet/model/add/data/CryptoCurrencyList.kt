/*
 * Converts the currency list response into a data model that holds the converted currencies and
 * six display texts.
 */
package cz.pridador.base.lib.cryptowallet.model.add.data

import cz.pridador.base.lib.cryptowallet.model.add.response.CryptoCurrencyList as CryptoCurrencyListResponse

data class CryptoCurrencyList (val currencyList: List<CryptoCurrency>,
                               val selectCurrencyText: String,
                               val walletAddressTitle: String,
                               val walletAddressLabel: String,
                               val walletAddressAdviceLabel: String,
                               val userConfirmText: String,
                               val saveWalletText: String) {
    /**
     * Each response currency goes through the single-argument CryptoCurrency constructor, so every
     * entry starts unselected. The texts are passed by position under different names, for example
     * walletAddressText becomes walletAddressTitle and checkText becomes userConfirmText.
     */
    constructor(response: CryptoCurrencyListResponse) : this(
        response.currencies.map { CryptoCurrency(it) },
        response.selectCurrencyText,
        response.walletAddressText,
        response.walletAddressDescriptionText,
        response.adviceAddressText,
        response.checkText,
        response.buttonText)

}
