/*
 * Holds the texts and optional image URLs for a card entry dialog; titles for the dialog, the
 * three card fields and the primary button are required, and everything else may be null.
 */
package app.payment2

import app.resource.LocalizedText
import app.resource.TextStringResource

data class CardFormInfo(
    val dialogTitle: LocalizedText,
    val dialogSubtitle: TextStringResource?,
    val dialogIconImgUrl: String?,
    val cardNumberTitle: LocalizedText,
    val expiryDateTitle: LocalizedText,
    val securityCodeTitle: LocalizedText,
    val loadingText: String?,
    val primaryBtnTitle: LocalizedText,
    val primaryBtnDescription: String?,
    val secondaryBtnTitle: TextStringResource?,
    val secondaryBtnDescription: String?,
    val infoTitle: String?,
    val infoText: String?,
    val paymentInfoImgUrl: String?,
)
