/*
 * Holds one set of billing details as plain strings: icon, description, firm, street, city, zip,
 * phone and a titled personal identification number.
 */
package cz.pridador.base.lib.cart.summary.model.data

data class BankIdBillingInfo(
    val bankIdIcon: String,
    val description: String,
    val firm: String,
    val street: String,
    val city: String,
    val zip: String,
    val phone: String,
    val personalIdentificationNumberTitle: String,
    val personalIdentificationNumber: String
) {
    /**
     * Copies every field one to one from the response type, which is named by its full package
     * because it shares this class's simple name; no value is checked or changed.
     */
    constructor(response: cz.pridador.base.lib.cart.summary.model.response.BankIdBillingInfo): this(
        bankIdIcon = response.bankIdIcon,
        description = response.description,
        firm = response.firm,
        street = response.street,
        city = response.city,
        zip = response.zip,
        phone = response.phone,
        personalIdentificationNumberTitle = response.personalIdentificationNumberTitle,
        personalIdentificationNumber = response.personalIdentificationNumber
    )
}
