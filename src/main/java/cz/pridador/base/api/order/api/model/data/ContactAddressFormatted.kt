package cz.pridador.base.api.order.api.model.data

import cz.pridador.base.utils.action.model.data.AppAction
import labels.LabelConstants
import app.resource.LocalizedText
import ui.appendOptional

data class ContactAddressFormatted(
    val isVisible: Boolean,
    val typeTitle: LocalizedText.LabelURI,
    val name: String,
    val address: LocalizedText.LabelURI,
    val contact: LocalizedText.LabelURI,
    val changeAction: AppAction?
) {

    /**
     * A null address gives an invisible entry with empty name, address and contact texts.
     */
    constructor(
        address: ContactAddress?,
        title: LocalizedText.LabelURI,
    ) : this(
        isVisible = address != null,
        typeTitle = title,
        name = address?.name ?: address?.company ?: "",
        address = address?.let { formatAddress(it) } ?: LocalizedText.LabelURI.of(""),
        contact = address?.let { formatContact(it) } ?: LocalizedText.LabelURI.of(""),
        changeAction = address?.changeAction
    )

    companion object {

        fun formatAddress(address: ContactAddress): LocalizedText.LabelURI {
            val addressBuilder = StringBuilder()
            address.street?.let(addressBuilder::append)
            // The comma is always appended, so trim only removes outer spaces; no street gives ",
            // 11000 Praha".
            addressBuilder.append(", ")
            address.postCode?.let(addressBuilder::append)
            // The space goes only after a non-empty post code, keeping "Praha" from becoming "
            // Praha".
            address.postCode?.takeIf(String::isNotEmpty)?.let { addressBuilder.append(" ") }
            address.city?.let(addressBuilder::append)
            return LocalizedText.LabelURI.of(addressBuilder.toString().trim())
        }

        fun formatContact(address: ContactAddress): LocalizedText.LabelURI {
            return with(StringBuilder()) {
                appendOptional(address.email)
                appendOptional(address.phone)
                // Email and phone come first; identification number and VAT id each go on a new
                // line after their label, only when present.
                LocalizedText.LabelURI.of(toString().trim())
                    .concat(address.identificationNumber?.let { LocalizedText.LabelURI.of("\n").concat(LabelConstants.identificationNumberLabel).concat(LocalizedText.LabelURI.of(" ")).concat(LocalizedText.LabelURI.of(it)) } ?: LocalizedText.LabelURI.of(""))
                    .concat(address.vatPayerId?.let { LocalizedText.LabelURI.of("\n").concat(LabelConstants.vatPayerIdLabel).concat(LocalizedText.LabelURI.of(" ")).concat(LocalizedText.LabelURI.of(it)) } ?: LocalizedText.LabelURI.of(""))
            }
        }
    }
}
