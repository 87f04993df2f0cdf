/*
 * Represents a crypto wallet list as exactly one of two cases: Empty, with a placeholder image and
 * texts, or Success, with links and wallets. Both cases carry addWalletText.
 */
package cz.pridador.base.lib.cryptowallet.model.list.data

import cz.pridador.base.lib.cryptowallet.model.list.response.CryptoWallet
import app.resource.LocalizedText

sealed class CryptoWalletListData {
    data class Empty(
        val emptyImgUrl: String,
        val emptyTitle: LocalizedText,
        val emptyDescription: LocalizedText,
        val addWalletText: LocalizedText,
    ) : CryptoWalletListData()

    /**
     * Success can still hold an empty walletList, because nothing here forbids it.
     */
    data class Success(
        val showTermsAndConditions: Boolean,
        val termsAndConditionsUrl: String,
        val howItWorksText: LocalizedText,
        val howItWorksUrl: String,
        val addWalletText: LocalizedText,
        val walletList: List<CryptoWallet>,
    ) : CryptoWalletListData()
}
