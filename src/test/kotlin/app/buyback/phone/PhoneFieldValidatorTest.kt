/*
 * Builds UserInfoInput values that pass by default and changes one field per case. It runs
 * PhoneFieldValidator on each and unwraps the Result as a Boolean, so a failed Result makes the
 * test throw. Idle states count as passing; only Invalid blocks the step.
 */
package app.buyback.phone

import app.resource.LocalizedText
import cz.pridador.base.utils.form.model.data.Value
import cz.pridador.base.utils.mvi.misc.model.data.FormFieldData
import cz.pridador.base.utils.mvi.misc.model.data.FormFieldState
import cz.pridador.base.utils.mvi.misc.model.data.PhoneFormFieldState
import cz.pridador.base.utils.mvi.misc.model.data.ValidationState
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The buyback contact step may go on only when neither the phone nor the e-mail is marked invalid, and a company
 * that pays VAT has given its tax id.
 */
class PhoneFieldValidatorTest {

    private val invalid = ValidationState.Invalid(LocalizedText.fromString("Wrong"))

    /**
     * A null company leaves isUserCompanyInfoFilled out entirely; taxId goes into a TextValue that
     * may hold null.
     */
    private fun input(
        phoneState: ValidationState = ValidationState.Valid,
        emailState: ValidationState = ValidationState.Valid,
        company: Boolean? = null,
        vatPayer: Boolean = false,
        taxId: String? = null,
    ) = UserInfoInput(
        phone = PhoneFormFieldState(prefix = "+420", prefixesAvailable = emptyList(), value = "123456789", state = phoneState),
        email = FormFieldData(LocalizedText.fromString("E-mail"), state = FormFieldState(value = "a@shop.test", state = emailState)),
        isUserCompanyInfoFilled = company?.let { Value.BooleanValue(name = "isUserCompanyInfoFilled", value = it) },
        taxIdentificationNumber = Value.TextValue(name = "taxIdentificationNumber", value = taxId),
        isVatPayerValueSelected = vatPayer,
    )

    /**
     * The invoke result is cast to Result<Boolean>; a value of another type makes the cast throw.
     */
    @Suppress("UNCHECKED_CAST")
    private fun validate(input: UserInfoInput): Boolean? =
        (PhoneFieldValidator().invoke(input, null) as Result<Boolean>).getOrThrow()

    @Test
    fun anInvalidPhoneOrEmailBlocksTheStep() {
        assertEquals(true, validate(input()))
        assertEquals(true, validate(input(phoneState = ValidationState.Idle, emailState = ValidationState.Idle)))
        assertEquals(false, validate(input(phoneState = invalid)))
        assertEquals(false, validate(input(emailState = invalid)))
    }

    @Test
    fun aVatPayingCompanyNeedsItsTaxId() {
        // Empty and null tax ids are both rejected for a VAT-paying company.
        assertEquals(false, validate(input(company = true, vatPayer = true, taxId = "")))
        assertEquals(false, validate(input(company = true, vatPayer = true, taxId = null)))
        assertEquals(true, validate(input(company = true, vatPayer = true, taxId = "CZ12345678")))
        // The tax id is required only when company and VAT payer are both true; either one alone
        // passes without it.
        assertEquals(true, validate(input(company = true, vatPayer = false)))
        assertEquals(true, validate(input(company = false, vatPayer = true)))
    }
}
