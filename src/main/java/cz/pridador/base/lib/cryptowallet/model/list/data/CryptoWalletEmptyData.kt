/*
 * Display data built from a response object's image URL, title, three steps and button text.
 */
package cz.pridador.base.lib.cryptowallet.model.list.data

data class CryptoWalletEmptyData(
    val imgUrl: String,
    val title: String,
    val desc1: String,
    val desc2: String,
    val desc3: String,
    val addWalletText: String
) {
    /**
     * Maps by position: step1 to step3 become desc1 to desc3, and buttonText becomes
     * addWalletText.
     */
    internal constructor(emptyData: cz.pridador.base.lib.cryptowallet.model.list.response.CryptoWalletEmptyData) : this(
        emptyData.mainImageUrl, emptyData.title, emptyData.step1, emptyData.step2, emptyData.step3,
        emptyData.buttonText
    )
}
