/*
 * Holds the user's current phone, email, company-info flag and tax identification number entries,
 * each null when absent, plus whether a VAT-payer value is selected; toString labels it Input.
 */
package app.buyback.phone

import cz.pridador.base.utils.form.model.data.Value
import cz.pridador.base.utils.mvi.misc.model.data.FormFieldData
import cz.pridador.base.utils.mvi.misc.model.data.PhoneFormFieldState

data class UserInfoInput(
    val phone: PhoneFormFieldState?,
    val email: FormFieldData?,
    val isUserCompanyInfoFilled: Value.BooleanValue?,
    val taxIdentificationNumber: Value.TextValue?,
    val isVatPayerValueSelected: Boolean
) {
    override fun toString(): String =
        "Input(phone=$phone, email=$email, isUserCompanyInfoFilled=$isUserCompanyInfoFilled, " +
            "taxIdentificationNumber=$taxIdentificationNumber, isVatPayerValueSelected=$isVatPayerValueSelected)"
}
