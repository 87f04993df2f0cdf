/*
 * Holds the full state of a user-data screen in one immutable value: header data, a basic form,
 * firm and bank fields, student info and localized titles and button texts. Most parts are
 * nullable, but the basic form, the firm item list and the address and save button texts are
 * always required.
 */
package cz.pridador.base.lib.account.model.user.data

import cz.pridador.base.api.account.menu.api.model.data.AccountUserInfo
import cz.pridador.base.utils.mvi.misc.model.data.FormFieldData
import app.resource.LocalizedText

/**
 * As a data class it has value-based equals and copy, so an update means building a new instance
 * with copy.
 */
data class UserDataContentState(
    val userDataSmallHeader: AccountUserInfo.SignedIn?,
    val userDataHeader: UserDataHeader?,
    val billingInfoTitle: LocalizedText?,
    val basicForm: UserBasicFormData,
    val addressButtonText: LocalizedText,
    val firmInfoTitle: LocalizedText?,
    val firmItems: List<FormFieldData>,
    val bankAccount: BankAccount?,
    val bic: FormFieldData?,
    val iban: FormFieldData?,
    val bankAccountOwnerName: FormFieldData?,
    val internalOrderNumber: FormFieldData?,
    val studentInfoTitle: LocalizedText?,
    val studentCard: String?,
    val saveButtonText: LocalizedText,
)
