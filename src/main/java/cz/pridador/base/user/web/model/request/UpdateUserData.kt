/*
 * Holds a serializable request body for updating a user's profile. The secondary constructor fills
 * every field from an AuthUserWeb, so an instance reflects the user's current stored data.
 */
package cz.pridador.base.user.web.model.request

import cz.pridador.base.api.user.web.api.model.data.AuthUserWeb
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization uses the property names as field keys, so renaming a property renames its
 * field. None of the properties has a default, so decoding fails when any field is absent, even a
 * nullable one.
 */
@Serializable
internal data class UpdateUserData(
    val anonymOrder: Boolean,
    val cBankAccount: String,
    val cBankCode: String,
    val cInternalNumber: String,
    val cVat: Boolean,
    val fCity: String,
    val fEmail: String,
    val fISIC: String,
    val fName: String,
    val fPhone: String,
    val fStreet: String,
    val fZip: String,
    val inOrder: Boolean,
    val login: String,
    val twoFactorAuth: Boolean,
    val vatParams: List<VatParameter>,
    val bankAccountOwnerName: String?,
    val cBic: String?,
    val cIban: String?,
    val validationCode: String?,
    val validationCodeId: Int?,
) {
    /**
     * Null text fields become empty strings, while BIC, IBAN and account owner name stay null. The
     * three order/VAT flags are always false and the validation code pair is always null. Each VAT
     * parameter is wrapped through VatParameter(it).
     */
    constructor(user: AuthUserWeb) : this(
        anonymOrder = false,
        cBankAccount = user.userData.bankAccountNumber.orEmpty(),
        cBankCode = user.userData.bankCode.orEmpty(),
        cInternalNumber = user.userData.internalOrderNumber.orEmpty(),
        cVat = false,
        fCity = user.userData.city.orEmpty(),
        fEmail = user.userData.email.orEmpty(),
        fISIC = user.userData.isic.orEmpty(),
        fName = user.userData.name.orEmpty(),
        fPhone = user.userData.phone.orEmpty(),
        fStreet = user.userData.street.orEmpty(),
        fZip = user.userData.zip.orEmpty(),
        inOrder = false,
        login = user.userInfo.login,
        twoFactorAuth = user.userData.hasTwoFactor,
        vatParams = user.userData.vatParameters.map { VatParameter(it) },
        bankAccountOwnerName = user.userData.bankAccountOwnerName,
        cBic = user.userData.bic,
        cIban = user.userData.iban,
        validationCode = null,
        validationCodeId = null,
    )
}
