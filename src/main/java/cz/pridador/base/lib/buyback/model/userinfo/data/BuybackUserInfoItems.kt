/*
 * Holds the state of a buyback user info form: contact fields, company and VAT fields, and texts
 * for the finish button and privacy notes.
 */
package cz.pridador.base.lib.buyback.model.userinfo.data

import cz.pridador.base.utils.form.model.data.Value
import cz.pridador.base.utils.mvi.misc.model.data.FormFieldData
import cz.pridador.base.utils.mvi.misc.model.data.PhoneFormFieldState
import app.richtext.TextFormat

/**
 * As a data class, equality and copy cover every field; only isVatPayerValueSelected has a default
 * (false), so every other field must be passed, even the nullable ones.
 */
data class BuybackUserInfoItems(
    val buybackUserInfo: BuybackUserInfo,
    val name: Value.TextValue?,
    val email: FormFieldData?,
    val phone: PhoneFormFieldState?,
    val phonePrefix: Value.SetValue?,
    val finishButtonText: String,
    val canContinue: Boolean,
    val aboutPrivacyLabel: String,
    val aboutPrivacy: TextFormat,
    val agreementInfo: TextFormat,
    val isUserCompanyInfoFilled: Value.BooleanValue?,
    val isVatPayer: Value.SetValue?,
    val isVatPayerValueSelected: Boolean = false,
    val identificationNumber: Value.TextValue?,
    val taxIdentificationNumber: Value.TextValue?,
)
