/*
 * Converts a wallet-list response into data objects: wallets map one to one in order,
 * howItWorksInfo becomes emptyData, and the remaining fields are copied unchanged.
 */
package cz.pridador.base.lib.cryptowallet.model.list.data

data class CryptoWalletList(
    val cryptoWalletList: List<CryptoWallet>,
    val emptyData: CryptoWalletEmptyData,
    val hasCryptoAccount: Boolean,
    val termsUrl: String,
    val howItWorksText: String,
    val howItWorksUrl: String
) {
    /**
     * Public, unlike the internal constructors it calls.
     */
    constructor(response: cz.pridador.base.lib.cryptowallet.model.list.response.CryptoWalletList) : this(
        cryptoWalletList = response.wallets.map { CryptoWallet(it) },
        emptyData = CryptoWalletEmptyData(response.howItWorksInfo),
        hasCryptoAccount = response.hasCryptoAccount,
        termsUrl = response.termsUrl,
        howItWorksText = response.howItWorksText,
        howItWorksUrl = response.howItWorksUrl
    )
}
