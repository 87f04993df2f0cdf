/*
 * Holds a user's profile, contact, billing and bank details, built from the web API's user
 * response by the secondary constructor, which copies each response field across.
 */
package cz.pridador.base.api.user.web.api.model.data

import cz.pridador.base.api.user.web.api.model.response.UserData as UserDataResponse

/**
 * vatParameters, phoneValidationOptions and the four boolean flags after them have no defaults, so
 * direct construction must supply them; all other fields default to null or false.
 */
data class UserData(
    val name: String? = null,
    val phone: String? = null,
    val email: String? = null,
    val hasIsic: Boolean = false,
    val companyCode: String? = null,
    val street: String? = null,
    val city: String? = null,
    val zip: String? = null,
    val vatParameters: List<VatParameter>,
    val bankAccountNumber: String? = null,
    val bankCode: String? = null,
    val bic: String? = null,
    val iban: String? = null,
    val bankAccountOwnerName: String? = null,
    val internalOrderNumber: String? = null,
    val isic: String? = null,
    val phoneValidationOptions: List<PhoneValidationOption>,
    val isVip: Boolean,
    val canChangePhone: Boolean,
    val hasTwoFactor: Boolean,
    val canChangeBillingAddress: Boolean,
) {
    /**
     * Renames while copying: firm becomes name, firmcodetext becomes companyCode, cBbic and cIban
     * become bic and iban, and each entry of phoneValidationSettings.countries becomes one
     * PhoneValidationOption, keeping the response's order and count.
     */
    constructor(response: UserDataResponse) : this(
        name = response.firm,
        phone = response.phone,
        email = response.email,
        hasIsic = response.hasIsic,
        companyCode = response.firmcodetext,
        street = response.street,
        city = response.city,
        zip = response.zip,
        vatParameters = response.vatParameters.map(::VatParameter),
        bankAccountNumber = response.bankaccount,
        bankCode = response.bankcode,
        bic = response.cBbic,
        iban = response.cIban,
        bankAccountOwnerName = response.bankAccountOwnerName,
        internalOrderNumber = response.internalNumber,
        isic = response.isic,
        phoneValidationOptions = response.phoneValidationSettings.countries.map(::PhoneValidationOption),
        isVip = response.vip,
        canChangePhone = response.canChangePhone,
        hasTwoFactor = response.twoFactorAuth,
        canChangeBillingAddress = response.canChangeBillingAddress,
    )
}
