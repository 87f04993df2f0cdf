package app.complaint.form2;

import cz.pridador.base.utils.form.model.data.Form;

import app.navigation.screen.ScreenDestinationWithArgs;

/**
 * Route destination for the change-return-reason form, taking a Form argument.
 */
public final class ComplaintChangeReturnReasonForm extends ScreenDestinationWithArgs {
    public final String returnReasonKey;

    public ComplaintChangeReturnReasonForm() {
        // Mask 6 marks the two null arguments as defaulted.
        super(Form.Companion.serializer(), null, null, 6);
        this.returnReasonKey = "complaintChangeReturnReason";
    }

    @Override
    public final String getRoute() {
        return this.returnReasonKey;
    }
}
