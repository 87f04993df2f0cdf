/*
 * Turns an optional ContactAddress into display values for a titled address block. The secondary
 * constructor sets visibility from whether the address is null and fills each text with an empty
 * value when it is absent. The companion's two public formatters build the address line and the
 * contact block.
 */
package cz.pridador.base.api.order.api.model.data

import cz.pridador.base.utils.action.model.data.AppAction
import ui.strings.LabelConstants
import app.resource.LocalizedText

data class ContactAddressFormatted(
    val isVisible: Boolean,
    val typeTitle: LocalizedText,
    val name: String,
    val address: LocalizedText,
    val contact: LocalizedText,
    val changeAction: AppAction?
) {

    /**
     * A null address gives an invisible block with empty texts. The name falls back to the company
     * only when the name is null, so an empty name is still used.
     */
    constructor(
        address: ContactAddress?,
        title: LocalizedText,
    ) : this(
        isVisible = address != null,
        typeTitle = title,
        name = address?.name ?: address?.company ?: "",
        address = address?.let { formatAddress(it) } ?: LocalizedText.of(""),
        contact = address?.let { formatContact(it) } ?: LocalizedText.of(""),
        changeAction = address?.changeAction
    )

    companion object {

        fun formatAddress(address: ContactAddress): LocalizedText {
            val addressBuilder = StringBuilder()
            address.street?.let(addressBuilder::append)
            // The comma goes only after a non-empty street, so no street gives "11000 Praha"; trim
            // removes outer spaces.
            address.street?.takeIf(String::isNotEmpty)?.let { addressBuilder.append(", ") }
            address.postCode?.let(addressBuilder::append)
            // Example: street "Main 1", postCode "11000" and city "Praha" give "Main 1, 11000
            // Praha".
            address.postCode?.takeIf(String::isNotEmpty)?.let { addressBuilder.append(" ") }
            address.city?.let(addressBuilder::append)
            return LocalizedText.of(addressBuilder.toString().trim())
        }

        fun formatContact(address: ContactAddress): LocalizedText {
            return with(StringBuilder()) {
                // Each present value ends with a newline, and the trim below removes the last one.
                address.email?.let { appendLine(it) }
                address.phone?.let { appendLine(it) }
                LocalizedText.of(toString().trim())
                    .plus(address.identificationNumber?.let { LocalizedText.of("\n").plus(LabelConstants.companyIdLabel).plus(LocalizedText.of(" ")).plus(LocalizedText.of(it)) } ?: LocalizedText.of(""))
                    .plus(address.vatPayerId?.let { LocalizedText.of("\n").plus(LabelConstants.vatIdLabel).plus(LocalizedText.of(" ")).plus(LocalizedText.of(it)) } ?: LocalizedText.of(""))
            }
        }
    }
}
