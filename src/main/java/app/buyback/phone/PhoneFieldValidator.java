/*
 * Decides whether the buyback user info form passes. Neither the phone nor the email may be in an
 * Invalid state, and the tax id check below must hold. The second argument is unused, and the
 * boolean, or any exception from inside the try, goes back through ResultBox.box.
 */
package app.buyback.phone;

import kotlin.jvm.functions.Function2;
import app.stdlib.ResultBox;
import kotlin.ResultKt;

import cz.pridador.base.utils.form.model.data.Value;
import cz.pridador.base.utils.mvi.misc.model.data.FormFieldData;
import cz.pridador.base.utils.mvi.misc.model.data.FormFieldState;
import cz.pridador.base.utils.mvi.misc.model.data.PhoneFormFieldState;
import cz.pridador.base.utils.mvi.misc.model.data.ValidationState;

public final class PhoneFieldValidator implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object obj3;
        // The cast sits outside the try, so an argument that is not a UserInfoInput throws
        // ClassCastException to the caller instead of becoming a failure value.
        UserInfoInput userInfoInput = (UserInfoInput) obj;
        try {
            PhoneFormFieldState phoneFormFieldState = userInfoInput.getPhone();
            Value.BooleanValue booleanValue = userInfoInput.isUserCompanyInfoFilled();
            // A null phone or null state counts as not invalid; only an explicit Invalid blocks.
            boolean isInvalid = (phoneFormFieldState != null ? phoneFormFieldState.getState() : null) instanceof ValidationState.Invalid;
            boolean fieldsValid;
            if (!isInvalid) {
                FormFieldData formFieldData = userInfoInput.getEmail();
                FormFieldState formFieldState;
                ValidationState state;
                if (formFieldData != null && (formFieldState = formFieldData.getState()) != null) {
                    state = formFieldState.getState();
                } else {
                    state = null;
                }
                // Email is consulted only after the phone passed, and a null email field or null
                // state counts as valid.
                fieldsValid = !(state instanceof ValidationState.Invalid);
            } else {
                fieldsValid = false;
            }
            // The tax id is only required when company info is filled in and VAT payer is selected.
            boolean z;
            // A null flag fails the second check, so the tax id is then not required. For example,
            // flag true, VAT selected and an empty tax id give z false and a false result.
            if ((booleanValue == null || booleanValue.getValue()) && (booleanValue != null ? booleanValue.getValue() : null) != null && userInfoInput.isVatPayerValueSelected()) {
                Value.TextValue textValue = userInfoInput.getTaxIdentificationNumber();
                String value = textValue != null ? textValue.getValue() : null;
                z = value != null && value.length() != 0;
            } else {
                z = true;
            }
            obj3 = fieldsValid && z;
        } catch (Throwable th2) {
            obj3 = kotlin.ResultKt.createFailure(th2);
        }
        return ResultBox.box(obj3);
    }
}
