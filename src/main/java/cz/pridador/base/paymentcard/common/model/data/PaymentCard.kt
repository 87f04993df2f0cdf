/*
 * Converts a card response into a serializable display model, defaulting missing flags and
 * building a label that omits a name which only repeats the card number.
 */
package cz.pridador.base.paymentcard.common.model.data

import cz.pridador.base.utils.text.format.model.data.HtmlToBeFormatted
import kotlinx.serialization.Serializable
import java.util.regex.Pattern

@Serializable
data class PaymentCard(
    val id: Int,
    val name: HtmlToBeFormatted,
    val img: String?,
    val cardType: String,
    val expireDate: String?,
    val isCommercial: Boolean,
    val isEnabled: Boolean,
    val pan: String
) {

    /**
     * A null commercial flag becomes false and a null enabled flag becomes true.
     */
    constructor(response: cz.pridador.base.paymentcard.common.model.response.PaymentCard) : this(
        id = response.id,
        name = HtmlToBeFormatted(response.name),
        img = response.img,
        cardType = response.cardType,
        expireDate = response.expireDate,
        isCommercial = response.isCommercial ?: false,
        isEnabled = response.enabled ?: true,
        pan = response.pan
    )

    // Shows only the PAN when the name is the same PAN (ignoring whitespace and mask stars)
    val displayText: String
        get() {
            val panTrimmmed = Pattern.compile("[\\s*]").matcher(pan).replaceAll("")
            val nameTrimmed = Pattern.compile("[\\s*]").matcher(name.text).replaceAll("")
            // The comparison ignores case, so name "**** 1234" with pan "****1234" yields
            // "****1234", while name "Salary" yields "Salary - ****1234".
            return if (panTrimmmed.equals(nameTrimmed, true)) {
                pan
            } else {
                "${name.text} - $pan"
            }
        }
}
